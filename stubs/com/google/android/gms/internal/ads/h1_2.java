// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

import ads.MessageBuilder;

public class h1_2 {
    public final Object h = new Object();
    public MessageBuilder a;
}
