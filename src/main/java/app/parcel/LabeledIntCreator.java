/*
 * Rebuilds a LabeledInt from a Parcel. It gets the end position from the object header, then reads
 * fields until that position and picks each one by its field id.
 */
package app.parcel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabeledIntCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stay when a field is absent. For example, a parcel holding only field 1
        // yields number 0.
        int number = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skips the field's payload using its header, so extra fields do not stop the
                    // read and the loop stays aligned.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabeledInt(name, number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabeledInt[size];
    }

}
