// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

public class i_2 {
    public int k;

    public i_2(int s, int t, int u, int v, int w, int x, int y, int B) {
    }

    public void b() {
    }
}
