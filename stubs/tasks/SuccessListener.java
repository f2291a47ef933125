// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
