// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

public class h5_2 {
    public Object a;
    public h5_2 b;
}
