// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

public interface r1_2 {
    void a(String value);

    void c(Exception error);
}
