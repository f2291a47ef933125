// Stand-in for an ads SDK internal type (not served by any registry): only the members app.ads.mediation uses.
package app.ads.mediation;

import android.content.Context;

public class hw0 {
    public hw0(q91 config, Context context) {
    }
}
