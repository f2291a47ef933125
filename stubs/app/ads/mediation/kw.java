// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface kw {
    void B3(IObjectWrapper a, hk b, dk c, String d, nw e);

    void D1(IObjectWrapper a, dk b, String c, nw d);

    void F2(IObjectWrapper a, dk b, String c, nw d);

    void z3(IObjectWrapper a, dk b, String c, nw d);

    void A3(IObjectWrapper a, hk b, dk c, String d, String e, nw f);

    void R1(IObjectWrapper a, hk b, dk c, String d, String e, nw f);

    void I2(IObjectWrapper a, dk b, String c, String d, nw e);

    void A2(IObjectWrapper a, dk b, String c, IBinder d, String e);

    void q3(dk a, String b);

    void d3(dk a, String b, String c);

    void t3(IObjectWrapper a, dk b, String c, String d, nw e, gq f, List<String> g);

    void X(IObjectWrapper a);

    void p0(IObjectWrapper a);

    void u1(IObjectWrapper a);

    void K3(IObjectWrapper a, IBinder b, List<String> c);

    void r3(IObjectWrapper a, nu b, List<ru> c);

    void u3(boolean a);

    void f();

    void h();

    void l();

    void k();

    void p();

    boolean m();

    IInterface d();

    IInterface s();

    IInterface D();

    IInterface w();

    IInterface a0();

    Parcelable q();

    Parcelable n();

    Parcelable r();

    Parcelable A();

    Parcelable N();
}
