// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

import android.content.Intent;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ly {
    void D2(IObjectWrapper wrapper, String first, String second);

    void g();

    void o0(Intent intent);
}
