// Stand-in for an asset-pack internal type (not served by any registry): only the members TaskRunnable uses.
package androidx.appcompat.widget;

import android.os.Bundle;

import extraction.PackStateStore;

public class d0_2 {
    public d0_2(PackStateStore store, Bundle bundle) {
    }
}
