/*
 * Rebuilds a j00 from a SafeParcel-encoded Parcel. It reads the object header to find the end
 * position, then walks the field headers, taking field 2 as a dk parcelable and field 3 as a
 * string and skipping any other field.
 */
package app.ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class JsonDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        dk requestParcel = null;
        String text = null;
        // Fields may arrive in any order or be missing. A missing field reaches j00 as null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                requestParcel = SafeParcelReader.createParcelable(parcel, header, dk.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                text = SafeParcelReader.createString(parcel, header);
            }
        }
        // SafeParcelReader throws if the read position does not land exactly on the end recorded
        // in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new j00(requestParcel, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new j00[size];
    }
}
