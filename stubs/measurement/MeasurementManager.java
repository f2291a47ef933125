// Stand-in for a measurement internal type (not served by any registry): only the members TaskRunnable uses.
package measurement;

public interface MeasurementManager {
    void prepare();

    Scheduler getScheduler();

    void ensureInitialized();

    void handleAppInfo(AppInfo appInfo);

    interface Scheduler {
        void assertOnWorkerThread();
    }
}
