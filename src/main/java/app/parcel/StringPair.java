/*
 * Holds two strings and writes them into a Parcel as fields 1 and 2, in the SafeParcelable layout
 * that StringPairCreator reads back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
    public final String first;
    public final String second;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null string is left out, and the reader then leaves that side
        // null.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        // Fills in the object length reserved by beginObjectHeader.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
