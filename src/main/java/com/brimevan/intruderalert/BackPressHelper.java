package com.brimevan.intruderalert;

/**
 * Hook the screens call from onBackPressed. It is given no screen, so the callers do their own
 * navigation; it has nothing to do on its own.
 */
public final class BackPressHelper {
    /**
     * Takes no argument and has no body, so calling it has no effect.
     */
    public static void handleBackPress() {
    }
}
