package app.intruder.tonepicker;

/**
 * Called by ImageGridAdapter right after the delete dialog shows. Nothing in the code says what it
 * did there, so it does nothing.
 */
final class DeleteDialogHook {
    /**
     * Has no body, so a call to it changes nothing and returns at once.
     */
    static void afterShow() {
    }
}
