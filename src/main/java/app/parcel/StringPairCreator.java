/*
 * Rebuilds a StringPair from a Parcel. It validates the object header to get the end position,
 * then reads field headers until that position, routing id 1 to first and id 2 to second.
 */
package app.parcel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        // For a parcel holding only field 2, first stays null and second is set.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skips the payload of an unknown field using its header, so the next readInt
                    // lands on a field header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position does not land exactly on end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair[size];
    }
}
