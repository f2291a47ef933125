// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

import java.util.List;

public abstract class j_2 {
    public final Object o = new Object();
    public List<i_2> q;

    public abstract void m(i_2 content);
}
