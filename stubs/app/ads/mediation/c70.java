// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

import android.content.Context;

public abstract class c70 implements ym1<Context> {
    public abstract Context b();
}
