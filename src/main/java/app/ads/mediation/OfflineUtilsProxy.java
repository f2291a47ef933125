/*
 * Client-side Binder proxy for the offline utilities interface. Each method takes a Parcel from
 * B1(), writes its arguments and sends it through m2 with transaction code 1, 2 or 3.
 */
package app.ads.mediation;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OfflineUtilsProxy extends n1_2 implements ly {
    public OfflineUtilsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 0);
    }

    @Override
    public final void D2(IObjectWrapper wrapper, String first, String second) {
        Parcel data = B1();
        // The wrapper goes first and then both strings, so the receiver must read them in that
        // order.
        p1_2.d(data, wrapper);
        data.writeString(first);
        data.writeString(second);
        m2(2, data);
    }

    @Override
    public final void g() {
        m2(3, B1());
    }

    @Override
    public final void o0(Intent intent) {
        Parcel data = B1();
        p1_2.b(data, intent);
        m2(1, data);
    }
}
