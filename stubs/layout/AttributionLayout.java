// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package layout;

import android.content.Context;
import android.widget.RelativeLayout;

public class AttributionLayout extends RelativeLayout {
    public AttributionLayout(Context context) {
        super(context);
    }
}
