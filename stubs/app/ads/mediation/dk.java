// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

public class dk implements Parcelable {
    public static final Parcelable.Creator<dk> CREATOR = new Parcelable.Creator<dk>() {
        @Override
        public dk createFromParcel(Parcel parcel) {
            return new dk();
        }

        @Override
        public dk[] newArray(int size) {
            return new dk[size];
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
