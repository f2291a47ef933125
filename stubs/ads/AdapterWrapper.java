// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.o3_2;

import java.util.List;

public abstract class AdapterWrapper {
    public Delegate delegate;

    public abstract boolean isClosed();

    public interface Delegate {
        boolean isInitialized();

        void initialize(IObjectWrapper context, o3_2 listener, List<String> entryIds);
    }
}
