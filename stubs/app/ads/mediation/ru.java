// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

public class ru {
    public static final Parcelable.Creator<ru> CREATOR = new Parcelable.Creator<ru>() {
        @Override
        public ru createFromParcel(Parcel parcel) {
            return new ru();
        }

        @Override
        public ru[] newArray(int size) {
            return new ru[size];
        }
    };
}
