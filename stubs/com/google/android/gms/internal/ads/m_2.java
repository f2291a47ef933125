// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

import android.view.View;

import values.CountPair;

public abstract class m_2 {
    public int s, t, u, v, w, x, y, B;
    public String z;
    public j_2 q;

    public abstract CountPair a(View view, i_2 content);
}
