// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

import com.google.android.gms.internal.ads.v0_2;

import java.util.List;

public class AdapterConfigGroup {
    public List<v0_2> configs;
}
