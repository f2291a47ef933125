// Stand-in for a Play services sign-in internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.common.internal;

public interface a_2 {
    void p();
}
