/*
 * Tests TaskRunnable, which does a different job for each pair of constructor arguments it is
 * given. Each test builds the collaborators by hand, calls run() directly on the test thread, and
 * checks what reached the seen list or a local log. The five tests cover a future feeding a
 * ResultCallback, a slot listener getting a task result, flag-gated video metadata events,
 * draining the extractor loop, and initializing only adapters not yet initialized.
 * FlagConfig.instance and ExtractorLoop.LOG stay set after their tests; AdsRuntime.instance is
 * cleared.
 */
package ads.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import ads.AdFlags;
import ads.AdapterConfigGroup;
import ads.AdapterRecord;
import ads.AdapterWrapper;
import ads.ExtractionTask;
import ads.FailureAwareFuture;
import ads.FlagConfig;
import ads.ListenerHolder;
import ads.ResultCallback;
import ads.VideoFormat;
import ads.WebViewHost;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.o3_2;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.tasks.Tasks;

import extraction.AssetPackController;
import extraction.CompleteTask;
import extraction.ExtractTask;
import extraction.ExtractionException;
import extraction.ExtractorLoop;
import extraction.VerifyTask;

import core.AdsRuntime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.SuccessListener;
import tasks.SuccessListenerSlot;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Records, in order, what every callback received; JUnit builds a new test instance per test,
     * so entries never carry over between tests.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * Success and failure both go to seen, so a single list checks their order.
     */
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object result) {
            seen.add(result);
        }

        @Override
        public void onFailure(Throwable error) {
            seen.add(error);
        }
    };

    /** Knows its failure, though get() would return a value. */
    private static final class FailedUpFront extends CompletableFuture<Object> implements FailureAwareFuture {
        final Throwable failure = new IllegalStateException("known");

        FailedUpFront() {
            complete("late");
        }

        @Override
        public Throwable getFailure() {
            return failure;
        }
    }

    @Test
    public void futureResultOrFailureReachesTheCallback() {
        Exception cause = new Exception("failed");
        FailedUpFront known = new FailedUpFront();
        new TaskRunnable(CompletableFuture.completedFuture("done"), callback).run();
        // The callback must receive the cause itself, not a wrapper around it.
        new TaskRunnable(CompletableFuture.failedFuture(cause), callback).run();
        new TaskRunnable(known, callback).run();
        // One entry per run, in run order: value, cause, known failure.
        assertEquals(Arrays.asList("done", cause, known.failure), seen);
    }

    @Test
    public void successListenerSlotDeliversTheTaskResult() {
        SuccessListenerSlot slot = new SuccessListenerSlot();
        // The cast makes the method reference implement SuccessListener.
        slot.listener = (SuccessListener) seen::add;
        // The task is already complete, so run hands "result" straight to the slot's listener.
        new TaskRunnable(slot, Tasks.forResult("result")).run();
        assertEquals(Arrays.asList("result"), seen);
    }

    @Test
    public void videoMetadataIsDispatchedOnlyWhenTheFlagIsOn() {
        // An array so the anonymous Values can read a value the test changes later.
        boolean[] enabled = {false};
        FlagConfig.instance = new FlagConfig();
        FlagConfig.instance.values = new FlagConfig.Values() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T get(AdFlags.Flag<T> flag) {
                // Fails the test if any flag other than the video metadata one is consulted.
                assertEquals(AdFlags.videoMetadataEventsEnabled, flag);
                return (T) Boolean.valueOf(enabled[0]);
            }
        };
        x1_2 player = new x1_2();
        // Each dispatch adds the event name and then its parameters to seen.
        player.y = () -> (WebViewHost) (event, params) -> {
            seen.add(event);
            seen.add(params);
        };
        ListenerHolder holder = new ListenerHolder();
        holder.listener = player;
        VideoFormat format = new VideoFormat();
        // These become the expected strings: frameRate "29.97", bitrate under "bitRate", and width
        // by height as "1920x1080".
        format.frameRate = 29.97f;
        format.bitrate = 800000;
        format.width = 1920;
        format.height = 1080;
        format.containerMimeType = "video/mp4";
        format.sampleMimeType = "video/avc";
        format.codecs = "avc1.64001F";
        new TaskRunnable(holder, format).run();
        // With the flag off, nothing is dispatched.
        assertEquals(0, seen.size());

        enabled[0] = true;
        new TaskRunnable(holder, format).run();
        Map<String, String> expected = new HashMap<>();
        expected.put("frameRate", "29.97");
        expected.put("bitRate", "800000");
        expected.put("resolution", "1920x1080");
        expected.put("videoMime", "video/mp4");
        expected.put("videoSampleMime", "video/avc");
        expected.put("videoCodec", "avc1.64001F");
        // One "onMetadataEvent" carrying all six values as strings.
        assertEquals(Arrays.asList("onMetadataEvent", expected), seen);
    }

    @Test
    public void extractorLoopDrainsItsTasksAndClearsItsFlag() {
        List<String> log = new ArrayList<>();
        ArrayDeque<ExtractionTask> queue = new ArrayDeque<>();
        // Session ids 1, 2 and 4; once the queue is empty, taskSource throws an
        // ExtractionException for session 3, which ends the loop.
        queue.add(task(new ExtractTask(), 1));
        queue.add(task(new VerifyTask(), 2));
        queue.add(task(new CompleteTask(), 4));
        // Silences the loop's logging.
        ExtractorLoop.LOG = (priority, format, args) -> { };
        ExtractorLoop loop = new ExtractorLoop() {
            @Override
            public void reportFailure(int sessionId, Exception error) {
                log.add("reported " + sessionId);
            }
        };
        loop.taskSource = () -> {
            if (queue.isEmpty()) {
                ExtractionException end = new ExtractionException();
                end.sessionId = 3;
                throw end;
            }
            return queue.poll();
        };
        // On a failure the state entry logs "failed id" before reportFailure logs "reported id".
        loop.stateProvider = () -> sessionId -> log.add("failed " + sessionId);
        loop.extractHandler = task -> log.add("extract " + task.sessionId);
        // Verification always throws, so session 2 fails while its neighbours go on.
        loop.verifyHandler = task -> {
            throw new IllegalStateException("bad checksum");
        };
        loop.completeHandler = task -> log.add("complete " + task.sessionId);
        AssetPackController controller = new AssetPackController();
        // The state store accepts every operation.
        controller.stateStore = operation -> true;
        controller.extractorLoop = loop;

        // With the loop already marked running, run does nothing and all three tasks stay queued.
        loop.looping.set(true);
        new TaskRunnable(controller, new Bundle()).run();
        assertEquals(3, queue.size());

        loop.looping.set(false);
        new TaskRunnable(controller, new Bundle()).run();
        // Trace: extract 1, verify 2 fails (failed 2, reported 2), complete 4, then the empty
        // queue fails session 3 (failed 3, reported 3).
        assertEquals(Arrays.asList("extract 1", "failed 2", "reported 2", "complete 4", "failed 3", "reported 3"), log);
        // The flag is cleared once the loop ends.
        assertFalse(loop.looping.get());
    }

    @Test
    public void onlyAdaptersNotYetInitializedAreInitialized() {
        f_2.Settings settings = new f_2.Settings();
        v0_2 config = new v0_2();
        // One config with entry id "entry" naming the adapters "ready" and "fresh".
        config.g = "entry";
        config.a = Arrays.asList("ready", "fresh");
        AdapterConfigGroup group = new AdapterConfigGroup();
        group.configs = Collections.singletonList(config);
        // A single ad format, "rewarded", holding that config group.
        settings.c = Collections.singletonMap("rewarded", group);
        AdsRuntime.instance = new AdsRuntime();
        AdsRuntime.instance.adsState = new n1_2() {
            @Override
            public Object f() {
                return (f_2) () -> settings;
            }

            @Override
            public void e(Throwable error, String where) {
            }
        };
        g2_2 initializer = new g2_2();
        initializer.n = RuntimeEnvironment.getApplication();
        initializer.p = new g2_2.AdapterSource();
        // The adapter source always answers "available".
        initializer.p.b = () -> "available";
        initializer.q = (adapterName, options) -> {
            AdapterWrapper wrapper = new AdapterWrapper() {
                @Override
                public boolean isClosed() {
                    return false;
                }
            };
            wrapper.delegate = new AdapterWrapper.Delegate() {
                @Override
                public boolean isInitialized() {
                    // "ready" reports itself initialized, so only "fresh" should be initialized.
                    return adapterName.equals("ready");
                }

                @Override
                public void initialize(IObjectWrapper context, o3_2 listener, List<String> entryIds) {
                    // Records the adapter name with its entry ids, giving "fresh [entry]".
                    seen.add(adapterName + " " + entryIds);
                }
            };
            AdapterRecord record = new AdapterRecord();
            record.adapter = wrapper;
            return record;
        };
        // The expected order puts "rewarded" first, so the passed Runnable runs before any adapter
        // is initialized.
        new TaskRunnable(initializer, (Runnable) () -> seen.add("rewarded")).run();
        // Cleared before the assertion so a failing check does not leave the singleton set for
        // later tests.
        AdsRuntime.instance = null;
        assertEquals(Arrays.asList("rewarded", "fresh [entry]"), seen);
    }

    /**
     * Sets the session id and returns the same task so queue.add can take it inline.
     */
    private static ExtractionTask task(ExtractionTask task, int sessionId) {
        task.sessionId = sessionId;
        return task;
    }
}
