// Stand-in for an ads SDK internal type (not served by any registry): only the members TaskRunnable uses.
package ads;

public class AdLoader {
    public Listener listener;

    public interface Listener {
        void onAdLoaded(LoadedAd ad);
    }
}
