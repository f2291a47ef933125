// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package com.google.android.gms.internal.ads;

public class r4_2 {
    public Object q;
}
