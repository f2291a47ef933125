// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class q0_2 {
    public WebView n;
}
