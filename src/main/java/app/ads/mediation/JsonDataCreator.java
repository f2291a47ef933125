package app.ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.mediation.dk;
import app.ads.mediation.j00;

public final class JsonDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = z3.c_2.r(parcel);
        dk requestParcel = null;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c == 2) {
                requestParcel = z3.c_2.d(parcel, header, dk.CREATOR);
            } else if (c != 3) {
                z3.c_2.q(parcel, header);
            } else {
                text = z3.c_2.e(parcel, header);
            }
        }
        z3.c_2.j(parcel, end);
        return new j00(requestParcel, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new j00[size];
    }
}
