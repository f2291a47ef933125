// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

public class hk implements Parcelable {
    public static final Parcelable.Creator<hk> CREATOR = new Parcelable.Creator<hk>() {
        @Override
        public hk createFromParcel(Parcel parcel) {
            return new hk();
        }

        @Override
        public hk[] newArray(int size) {
            return new hk[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
