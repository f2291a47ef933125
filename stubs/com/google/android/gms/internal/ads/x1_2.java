// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

import ads.PlayerView;

import java.util.function.Supplier;

public class x1_2 implements PlayerView {
    public Supplier<?> y;
}
