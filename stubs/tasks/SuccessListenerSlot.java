// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package tasks;

public class SuccessListenerSlot {
    public final Object lock = new Object();
    public Object listener;
}
