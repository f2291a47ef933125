// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

import android.view.ViewGroup;

import ads.NativeAdContainer;

public class u2_2 {
    public u2_2(NativeAdContainer container, ViewGroup mediaFrame) {
    }
}
