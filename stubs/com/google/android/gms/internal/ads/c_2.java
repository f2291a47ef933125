// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

import status.AdapterStatus;

public class c_2 {
    public static AdapterStatus a(AdapterStatus status) {
        return status;
    }
}
