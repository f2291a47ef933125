// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

public abstract class w6_2 {
    public int q;

    public abstract Object get(int index);
}
