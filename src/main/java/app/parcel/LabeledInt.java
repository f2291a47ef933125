/*
 * Holds a string name and an int number and writes them into a Parcel in the SafeParcelable layout
 * that LabeledIntCreator reads back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LabeledInt extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabeledInt> CREATOR = new LabeledIntCreator();
    public final String name;
    public final int number;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null name writes no field at all, and the reader then leaves
        // name null.
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        int value = this.number;
        // A fixed header word is written directly before the raw int, rather than through a
        // SafeParcelWriter helper.
        parcel.writeInt(262146);
        parcel.writeInt(value);
        // Fills in the object length reserved by beginObjectHeader.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public LabeledInt(String name, int number) {
        this.name = name;
        this.number = number;
    }
}
