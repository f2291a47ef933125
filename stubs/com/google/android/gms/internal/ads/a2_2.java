// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

public interface a2_2 {
    void x0(u2_2 container);
}
