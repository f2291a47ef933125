// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

public interface VideoEventListener {
    void onMediaEvent(MediaEvent event);

    void onError(Exception error);
}
