// Stand-in for an asset-pack internal type (not served by any registry): only the members TaskRunnable uses.
package extraction;

import androidx.appcompat.widget.d0_2;

public interface PackStateStore {
    Object execute(d0_2 operation);
}
