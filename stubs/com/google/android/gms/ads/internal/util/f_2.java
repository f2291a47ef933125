// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package com.google.android.gms.ads.internal.util;

import ads.AdapterConfigGroup;

import java.util.Map;

public interface f_2 {
    Settings o();

    class Settings {
        public Map<String, AdapterConfigGroup> c;
        public String e;
    }
}
