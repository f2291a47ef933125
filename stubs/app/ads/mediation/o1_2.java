// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

import android.os.Parcel;

public abstract class o1_2 {
    public o1_2(String descriptor) {
    }

    public boolean Q3(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
