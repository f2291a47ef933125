// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

public interface v1_2 extends u1_2 {
    void h(String what, String message);
}
