// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class n1_2 {
    public Context e_4;
    public Object f;

    public abstract Object f();

    public abstract void e(Throwable error, String where);
}
