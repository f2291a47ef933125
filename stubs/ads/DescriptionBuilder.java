// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

import com.google.android.gms.internal.ads.h5_2;

public class DescriptionBuilder {
    private final String name;
    private final h5_2 head = new h5_2();
    public h5_2 tail = head;

    public DescriptionBuilder(String name) {
        this.name = name;
    }

    // "Name{value, value}" over the entries added after the head.
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        for (h5_2 entry = head.b; entry != null; entry = entry.b) {
            text.append(entry == head.b ? "" : ", ").append(entry.a);
        }
        return text.append('}').toString();
    }
}
