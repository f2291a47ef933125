// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

public class gq implements Parcelable {
    public static final Parcelable.Creator<gq> CREATOR = new Parcelable.Creator<gq>() {
        @Override
        public gq createFromParcel(Parcel parcel) {
            return new gq();
        }

        @Override
        public gq[] newArray(int size) {
            return new gq[size];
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
