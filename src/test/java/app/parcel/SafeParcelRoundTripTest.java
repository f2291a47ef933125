/*
 * Round-trip tests for two safe-parcel classes. One test writes objects through their own
 * writeToParcel; the other builds parcels by hand with SafeParcelWriter. Both read the result back
 * through each class's CREATOR. readBack also checks that the creator consumed every byte, so a
 * reader that stops early or reads too far fails even when the fields look right.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelRoundTripTest {
    /**
     * Rewinds, decodes, checks that the read position reached the end of the data, then recycles,
     * so callers must not touch the parcel afterwards.
     */
    private static <T> T readBack(Parcel parcel, Parcelable.Creator<T> creator) {
        parcel.setDataPosition(0);
        T value = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return value;
    }

    @Test
    public void labeledIntAndStringPairComeBackThroughTheirCreators() {
        Parcel parcel = Parcel.obtain();
        new LabeledInt("attempts", 3).writeToParcel(parcel, 0);
        LabeledInt labeled = readBack(parcel, LabeledInt.CREATOR);
        assertEquals("attempts", labeled.name);
        assertEquals(3, labeled.number);

        parcel = Parcel.obtain();
        new StringPair("key", "en").writeToParcel(parcel, 0);
        StringPair pair = readBack(parcel, StringPair.CREATOR);
        assertEquals("key", pair.first);
        assertEquals("en", pair.second);
    }

    @Test
    public void unknownFieldsAreSkipped() {
        // LabeledInt reads field 1 as name and field 2 as number. Field 7 sits between them and
        // must be skipped using its length.
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, "attempts", false);
        SafeParcelWriter.writeString(parcel, 7, "unknown", false);
        // Field 2 carries 5 here, unlike the 3 in the first test, so the value cannot come from
        // elsewhere.
        SafeParcelWriter.writeInt(parcel, 2, 5);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        LabeledInt labeled = readBack(parcel, LabeledInt.CREATOR);
        assertEquals("attempts", labeled.name);
        assertEquals(5, labeled.number);

        parcel = Parcel.obtain();
        header = SafeParcelWriter.beginObjectHeader(parcel);
        // StringPair's unknown field 9 comes before fields 1 and 2, showing that skipping works at
        // any position.
        SafeParcelWriter.writeInt(parcel, 9, 1);
        SafeParcelWriter.writeString(parcel, 1, "key", false);
        SafeParcelWriter.writeString(parcel, 2, "en", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        StringPair pair = readBack(parcel, StringPair.CREATOR);
        assertEquals("key", pair.first);
        assertEquals("en", pair.second);
    }
}
