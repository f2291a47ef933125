// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package remote;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

// Like ObjectWrapper: a binder with one private field, which ObjectWrapper.unwrap reads.
public final class RemoteHandleImpl<T> extends IObjectWrapper.Stub {
    private final T value;

    public RemoteHandleImpl(T value) {
        this.value = value;
    }

    public static Object unwrap(IObjectWrapper handle) {
        return ObjectWrapper.unwrap(handle);
    }
}
