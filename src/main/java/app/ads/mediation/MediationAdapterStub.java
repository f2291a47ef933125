/*
 * Receives Binder transactions for the mediation adapter interface and turns each one into a call
 * on an abstract method that subclasses supply. Q3 switches on the transaction code, reads the
 * arguments from data in the order the sender wrote them, calls the matching method, then writes a
 * no-exception header and any result into reply. Listener and callback binders resolve either to
 * an object in this process or to a proxy that wraps the remote binder. Codes it does not handle
 * return false.
 */
package app.ads.mediation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Subclasses implement kw. This class only unmarshals the arguments and marshals the results.
 */
public abstract class MediationAdapterStub extends o1_2 implements kw {
    /**
     * Parcel reads are positional, so each case must read the same types in the same order the
     * sender wrote them. One mismatch shifts every later value.
     */
    @Override
    public final boolean Q3(int code, Parcel data, Parcel reply, int flags) {
        nw listener;
        nu callback;
        IInterface result;
        Parcelable parcelable;
        ClassLoader classLoader;
        switch (code) {
            // Code 1 reads a wrapper, an hk, a dk, a string and a listener binder, and resolves
            // the listener inline with the same logic as asListener.
            case 1:
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                hk extraParcel = p1_2.a(data, hk.CREATOR);
                dk requestParcel = p1_2.a(data, dk.CREATOR);
                String text = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    listener = null;
                } else {
                    // queryLocalInterface returns the object itself when the binder lives in this
                    // process. Otherwise lw wraps the remote binder.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    listener = localInterface instanceof nw ? (nw) localInterface : new lw(binder);
                }
                B3(wrapper, extraParcel, requestParcel, text, listener);
                // The no-exception header is written only after the call returns. An exception
                // thrown by the method leaves Q3 before reply holds anything.
                reply.writeNoException();
                return true;
            case 2:
                // Cases that return a result call the method first, then write the header, then
                // the result.
                result = d();
                reply.writeNoException();
                p1_2.d(reply, result);
                return true;
            case 3:
                // Java evaluates arguments left to right, so these inline reads consume the
                // wrapper, dk, string and listener in wire order.
                D1(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), p1_2.a(data, dk.CREATOR), data.readString(), asListener(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 4:
                f();
                reply.writeNoException();
                return true;
            case 5:
                h();
                reply.writeNoException();
                return true;
            case 6:
                // Code 6 reads the hk before the dk, in the same order as code 1, and then two
                // strings.
                A3(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), p1_2.a(data, hk.CREATOR), p1_2.a(data, dk.CREATOR), data.readString(), data.readString(), asListener(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 7:
                I2(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), p1_2.a(data, dk.CREATOR), data.readString(), data.readString(), asListener(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 8:
                l();
                reply.writeNoException();
                return true;
            case 9:
                k();
                reply.writeNoException();
                return true;
            case 10:
                // m00.R3 converts the fourth binder, and the last string follows it on the wire.
                A2(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), p1_2.a(data, dk.CREATOR), data.readString(), m00.R3(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 11:
                q3(p1_2.a(data, dk.CREATOR), data.readString());
                reply.writeNoException();
                return true;
            case 12:
                p();
                reply.writeNoException();
                return true;
            case 13:
                boolean value = m();
                reply.writeNoException();
                classLoader = p1_2.a;
                // Booleans go on the wire as an int, 1 for true and 0 for false.
                reply.writeInt(value ? 1 : 0);
                return true;
            case 14:
                // After the listener, code 14 also reads a gq parcelable and a string list.
                t3(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), p1_2.a(data, dk.CREATOR), data.readString(), data.readString(), asListener(data.readStrongBinder()), p1_2.a(data, gq.CREATOR), data.createStringArrayList());
                reply.writeNoException();
                return true;
            case 15:
            case 16:
                // Codes 15 and 16 call no method and reply with a null interface.
                reply.writeNoException();
                p1_2.d(reply, null);
                return true;
            case 17:
                // Parcelable results are written through p1_2.c and interface results through
                // p1_2.d.
                parcelable = q();
                reply.writeNoException();
                p1_2.c(reply, parcelable);
                return true;
            case 18:
                parcelable = n();
                reply.writeNoException();
                p1_2.c(reply, parcelable);
                return true;
            case 19:
                parcelable = r();
                reply.writeNoException();
                p1_2.c(reply, parcelable);
                return true;
            case 20:
                d3(p1_2.a(data, dk.CREATOR), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 21:
                X(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 22:
                // Code 22 answers 0, which reads as false, without calling any method.
                reply.writeNoException();
                classLoader = p1_2.a;
                reply.writeInt(0);
                return true;
            case 23:
                K3(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), m00.R3(data.readStrongBinder()), data.createStringArrayList());
                reply.writeNoException();
                return true;
            case 24:
                result = s();
                reply.writeNoException();
                p1_2.d(reply, result);
                return true;
            case 25:
                classLoader = p1_2.a;
                // Any nonzero int is taken as true.
                u3(data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 26:
                result = D();
                reply.writeNoException();
                p1_2.d(reply, result);
                return true;
            case 27:
                result = w();
                reply.writeNoException();
                p1_2.d(reply, result);
                return true;
            case 28:
                F2(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), p1_2.a(data, dk.CREATOR), data.readString(), asListener(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            // No case handles 29, so that code reaches default and returns false.
            case 30:
                p0(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 31:
                IObjectWrapper initTarget = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IBinder callbackBinder = data.readStrongBinder();
                // Code 31 resolves an initialization callback with its own descriptor and types:
                // nu when local, mu as a proxy, and null when the binder is null.
                if (callbackBinder == null) {
                    callback = null;
                } else {
                    IInterface callbackInterface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
                    callback = callbackInterface instanceof nu ? (nu) callbackInterface : new mu(callbackBinder);
                }
                // The ru list is read last, after the callback binder.
                r3(initTarget, callback, data.createTypedArrayList(ru.CREATOR));
                reply.writeNoException();
                return true;
            case 32:
                z3(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), p1_2.a(data, dk.CREATOR), data.readString(), asListener(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 33:
                parcelable = A();
                reply.writeNoException();
                p1_2.c(reply, parcelable);
                return true;
            case 34:
                parcelable = N();
                reply.writeNoException();
                p1_2.c(reply, parcelable);
                return true;
            case 35:
                R1(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), p1_2.a(data, hk.CREATOR), p1_2.a(data, dk.CREATOR), data.readString(), data.readString(), asListener(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 36:
                result = a0();
                reply.writeNoException();
                p1_2.d(reply, result);
                return true;
            case 37:
                u1(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            default:
                // reply is left untouched for unhandled codes.
                return false;
        }
    }

    // Resolves a listener binder to a local instance or a remote proxy.
    private static nw asListener(IBinder binder) {
        // A null binder gives a null listener, never a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        return localInterface instanceof nw ? (nw) localInterface : new lw(binder);
    }

    public MediationAdapterStub() {
        // This descriptor names the adapter itself. The listener and callback descriptors used in
        // Q3 are different strings.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }
}
