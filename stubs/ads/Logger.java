// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

public interface Logger {
    void log(int priority, String format, Object[] args);
}
