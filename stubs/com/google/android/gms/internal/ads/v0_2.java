// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

import java.util.List;

public class v0_2 {
    public String g;
    public List<String> a;
}
