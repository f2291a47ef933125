// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package listeners;

public class ListenerSlot {
    public final Object lock = new Object();
    public ResultListener listener;
}
