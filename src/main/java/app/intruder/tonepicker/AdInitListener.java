package app.intruder.tonepicker;

/**
 * Holds no state, so the single shared INSTANCE serves every initialization callback.
 */
public final class AdInitListener implements h3.c_2 {
    public static final AdInitListener INSTANCE = new AdInitListener();

    @Override
    public final void a(h3.b_2 initializationStatus) {
        // Nothing to do once initialization completes
    }
}
