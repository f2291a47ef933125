// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class e2_2 {
    public Notifier n;

    public interface Notifier {
        void e(String event, Map params);
    }
}
