// Stand-in for an asset-pack internal type (not served by any registry): only the members TaskRunnable uses.
package extraction;

import ads.ExtractionTask;
import ads.Logger;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

public abstract class ExtractorLoop {
    public static Logger LOG;
    public final AtomicBoolean looping = new AtomicBoolean();
    public TaskSource taskSource;
    public Supplier<StateStore> stateProvider;
    public Handler<ExtractTask> extractHandler;
    public Handler<VerifyTask> verifyHandler;
    public Handler<PatchTask> patchHandler;
    public Handler<MergeTask> mergeHandler;
    public Handler<CompleteTask> completeHandler;

    public abstract void reportFailure(int sessionId, Exception error);

    public interface TaskSource {
        ExtractionTask next() throws ExtractionException;
    }

    public interface StateStore {
        void markFailed(int sessionId);
    }

    public interface Handler<T extends ExtractionTask> {
        void handle(T task);
    }
}
