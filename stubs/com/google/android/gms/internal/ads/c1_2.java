// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class c1_2 {
    public static c1_2 b(Context context, Object versionInfo) {
        return new c1_2();
    }

    public void c(Throwable error, String where) {
    }
}
