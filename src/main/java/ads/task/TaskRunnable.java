/*
 * Bundles one of thirty numbered deferred jobs into a single Runnable, covering ad loading and
 * rendering, sign-in, measurement and asset-pack extraction. Each constructor fixes type and puts
 * the objects that job needs into target and argument, so the instance can be handed to an
 * executor or handler and run later. run switches on type, casts the two slots back to the classes
 * that constructor stored, and does the work, usually by calling one listener, service or
 * callback. The meaning of target and argument changes from type to type, so a case in run and the
 * constructor that sets the same type must agree on which slot holds which class. toString gives a
 * custom description only for type 20.
 */
package ads.task;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.a4_2;
import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.h5_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.o3_2;
import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.u2_2;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.w6_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.y2_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import accounts.AccountAccessor;
import accounts.AccountResponse;

import ads.ActiveViewReporter;
import ads.AdEvent;
import ads.AdEventListener;
import ads.AdFlags;
import ads.AdLoader;
import ads.AdLoaderHost;
import ads.AdOptions;
import ads.AdapterConfigGroup;
import ads.AdapterException;
import ads.AdapterHolder;
import ads.AdapterRecord;
import ads.AdapterWrapper;
import ads.AttributionInfo;
import ads.ByteData;
import ads.ByteDataOutput;
import ads.ConnectionRequest;
import ads.DescriptionBuilder;
import ads.EventDispatcher;
import ads.EventEmitter;
import ads.ExoPlayerAdapter;
import ads.ExtractionTask;
import ads.FailureAwareFuture;
import ads.FlagConfig;
import ads.ImageData;
import ads.ListenerHolder;
import ads.LoadedAd;
import ads.Logger;
import ads.MediaEvent;
import ads.MediaViewBinder;
import ads.MessageBuilder;
import ads.MessageHandler;
import ads.NativeAdAssets;
import ads.NativeAdContainer;
import ads.NativeImage;
import ads.PendingConnection;
import ads.Platform;
import ads.PlayerView;
import ads.RemoteAdapter;
import ads.ResultCallback;
import ads.ResultHandlers;
import ads.ScriptEngine;
import ads.SettingsSource;
import ads.SnapshotMessage;
import ads.TextReceiver;
import ads.VideoEventListener;
import ads.VideoFormat;
import ads.WebViewHost;
import ads.WebViewOwner;

import callbacks.MeasurementCallback;

import com.google.android.gms.common.ConnectionResult;

import core.AdsRuntime;

import extraction.AssetPackController;
import extraction.CompleteTask;
import extraction.ExtractTask;
import extraction.ExtractionException;
import extraction.ExtractorLoop;
import extraction.MergeTask;
import extraction.PackStateStore;
import extraction.PatchTask;
import extraction.VerifyTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import layout.AttributionLayout;

import listeners.ListenerSlot;
import listeners.ResultEvent;
import listeners.ResultListener;

import measurement.AppInfo;
import measurement.MeasurementManager;
import measurement.MeasurementService;
import measurement.ScreenInfo;
import measurement.ServiceClient;
import measurement.ServiceConnectionHandler;
import measurement.WorkerBridge;

import org.json.JSONObject;

import com.google.android.gms.dynamic.IObjectWrapper;
import remote.RemoteHandleImpl;

import signin.SignInResponse;

import status.AdapterStatus;

import com.google.android.gms.tasks.Task;
import tasks.SuccessListener;
import tasks.SuccessListenerSlot;

import util.AdLog;
import util.MediaViewTask;

import values.CountPair;

/**
 * Runnable that performs one of several deferred operations, chosen by {@link #type}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the case used by run and toString. Only the constructors set it, always to a value
     * from 0 to 29, and it never changes afterwards, so an instance always repeats the same job.
     * Any other value would reach the default branch and do nothing.
     */
    public final int type;
    /**
     * Payload slot whose class depends on type. For many jobs it is the object acted on (the
     * WebView for type 19, the Future for type 20), but for some it carries the data, such as the
     * SignInResponse for type 0 or the ScreenInfo for type 24.
     */
    public final Object target;
    /**
     * Second payload slot, the counterpart of target. It is often the value handed to target (a
     * URL, an event, a callback) and for other types the object that owns the work. The cast in
     * run must match what the constructor for the same type stored here.
     */
    public final Object argument;

    /**
     * Type 1 stores the PendingConnection in argument and the ConnectionRequest in target.
     */
    public TaskRunnable(PendingConnection connection, ConnectionRequest request) {
        this.type = 1;
        this.argument = connection;
        this.target = request;
    }

    @Override
    public final void run() {
        // Every case ends with its own return, so no case falls through into the next one.
        switch (this.type) {
            // Case 0 checks two statuses in order: first the sign-in response, then the account
            // response nested inside it. The first failure found goes to the callback's onFailure.
            // Only when both succeed are the account accessor and scopes handed over. Whatever the
            // outcome, one more call is made on the coordinator's client before returning.
            case 0:
                SignInCoordinator coordinator = (SignInCoordinator) this.argument;
                SignInResponse signInResponse = (SignInResponse) this.target;
                ConnectionResult connectionStatus = signInResponse.connectionStatus;
                if (connectionStatus.isSuccess()) {
                    AccountResponse accountResponse = signInResponse.accountResponse;
                    // A successful sign-in must carry an account response. If it is null, a
                    // NullPointerException with the message "null reference" escapes run.
                    Objects.requireNonNull(accountResponse, "null reference");
                    // connectionStatus is reassigned here so that the else branch below reports
                    // the account failure, not the sign-in status that already succeeded.
                    connectionStatus = accountResponse.connectionStatus;
                    if (connectionStatus.isSuccess()) {
                        SignInCallback signInCallback = coordinator.callback;
                        AccountAccessor accessor = accountResponse.getAccountAccessor();
                        Set<Scope> set = coordinator.scopes;
                        // The coordinator's callback must be a ClientSignInCallback. Any other
                        // implementation throws ClassCastException here.
                        ClientSignInCallback clientCallback = (ClientSignInCallback) signInCallback;
                        Objects.requireNonNull(clientCallback);
                        // A null accessor or null scope set is logged with Log.wtf as a state that
                        // should not occur and is reported as SIGN_IN_REQUIRED instead of being
                        // stored.
                        if (accessor == null || set == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            clientCallback.onFailure(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
                        } else {
                            // The accessor and scopes are stored even when the callback is not yet
                            // connected, so they remain on the callback. completeSignIn runs now
                            // only if connected is already true.
                            clientCallback.accountAccessor = accessor;
                            clientCallback.scopes = set;
                            if (clientCallback.connected) {
                                clientCallback.client.completeSignIn(accessor, set);
                            }
                        }
                    } else {
                        String valueOf = String.valueOf(connectionStatus);
                        // The StringBuilder capacity is the status text length plus 48, which is
                        // exactly the length of the fixed prefix, trailing space included.
                        Log.wtf("SignInCoordinator", new StringBuilder(String.valueOf(valueOf).length() + 48).append("Sign-in succeeded with resolve account failure: ").append(valueOf).toString(), new Exception());
                        ((ClientSignInCallback) coordinator.callback).onFailure(connectionStatus);
                    }
                } else {
                    ((ClientSignInCallback) coordinator.callback).onFailure(connectionStatus);
                }
                ((com.google.android.gms.common.internal.a_2) coordinator.client).p();
                return;
            case 1:
                return;
            // Case 2 reports the video format as an "onMetadataEvent" only when the metadata flag
            // is on, the dispatcher read from the player view is non-null and the format is
            // non-null. If any of these fails, nothing is sent.
            case 2:
                PlayerView playerView = (PlayerView) ((ListenerHolder) this.argument).listener;
                EventDispatcher dispatcher = (WebViewHost) ((x1_2) playerView).y.get();
                VideoFormat videoFormat = (VideoFormat) this.target;
                if (FlagConfig.instance.values.get(AdFlags.videoMetadataEventsEnabled).booleanValue() && dispatcher != null && videoFormat != null) {
                    HashMap hashMap = new HashMap();
                    // Every map value is a string. For example, a bitrate of 2500000 is stored as
                    // "2500000".
                    hashMap.put("frameRate", String.valueOf(videoFormat.frameRate));
                    hashMap.put("bitRate", String.valueOf(videoFormat.bitrate));
                    int width = videoFormat.width;
                    int height = videoFormat.height;
                    // The resolution is formatted as width, "x", height, so 1280 and 720 give
                    // "1280x720". A capacity of 23 fits two ints of up to 11 characters each plus
                    // the separator.
                    hashMap.put("resolution", new StringBuilder(23).append(width).append("x").append(height).toString());
                    // The MIME and codec strings are stored as they are. A HashMap accepts null
                    // values, so a missing field becomes a null entry rather than an error.
                    hashMap.put("videoMime", videoFormat.containerMimeType);
                    hashMap.put("videoSampleMime", videoFormat.sampleMimeType);
                    hashMap.put("videoCodec", videoFormat.codecs);
                    dispatcher.dispatch("onMetadataEvent", hashMap);
                }
                return;
            // Case 3 runs a content fetch for one view. It first compares a tag on the view with
            // the task's z string and stops if they match. Otherwise it gathers counts, and
            // depending on them it may hand the content to the task's queue.
            case 3:
                com.google.android.gms.internal.ads.m_2 fetchTask = (com.google.android.gms.internal.ads.m_2) this.argument;
                View view = (View) this.target;
                Objects.requireNonNull(fetchTask);
                CountPair counts;
                try {
                    // A new content object is built from the task's fields on every run, so
                    // nothing collected for one view carries over to another.
                    com.google.android.gms.internal.ads.i_2 content = new com.google.android.gms.internal.ads.i_2(fetchTask.s, fetchTask.t, fetchTask.u, fetchTask.v, fetchTask.w, fetchTask.x, fetchTask.y, fetchTask.B);
                    // The tag check is skipped when no current context is tracked or when z is
                    // empty. In that case the fetch always goes ahead.
                    Context currentContext = AdsRuntime.instance.contextTracker.getContext();
                    if (currentContext != null && !TextUtils.isEmpty(fetchTask.z)) {
                        Resources resources = currentContext.getResources();
                        String packageName = currentContext.getPackageName();
                        String tagIdName = FlagConfig.instance.values.get(AdFlags.contentTagIdName);
                        // The tag key is looked up at run time by resource name, taken from a
                        // flag, as an "id" resource in the current package.
                        String tag = (String) view.getTag(resources.getIdentifier(tagIdName, "id", packageName));
                        // A view already tagged with the same value as z is not fetched again.
                        if (tag != null && tag.equals(fetchTask.z)) {
                            return;
                        }
                    }
                    counts = fetchTask.a(view, content);
                    content.b();
                    // The outcome depends on the counts. If both counts are zero, nothing is
                    // queued. If second is zero and content.k is zero, nothing is queued. If
                    // second is zero and the content is already in the queue's list, nothing is
                    // queued. Otherwise the content goes to the queue. For example, counts (3,0)
                    // with k equal to 5, not yet listed, are queued; counts (0,2) are queued
                    // without the list check.
                    if (counts.first != 0 || counts.second != 0) {
                        if (counts.second != 0 || content.k != 0) {
                            if (counts.second == 0) {
                                com.google.android.gms.internal.ads.j_2 queue = fetchTask.q;
                                // The membership test reads the queue's list while holding the
                                // queue's o lock.
                                synchronized (queue.o) {
                                    boolean contains = ((List) queue.q).contains(content);
                                    if (contains) {
                                        return;
                                    }
                                }
                            }
                            // This is reached when second is non-zero, or when second is zero and
                            // the content was not found in the list.
                            fetchTask.q.m(content);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    AdLog.logError("Exception in fetchContentOnUIThread", e);
                    n1_2 adsState = AdsRuntime.instance.adsState;
                    c1_2.b(adsState.e_4, adsState.f).c(e, "ContentFetchTask.fetchContent");
                    return;
                }
            // Case 4 passes the URL string held in argument to loadUrl on the target's n field.
            case 4:
                ((q0_2) this.target).n.loadUrl((String) this.argument);
                return;
            // Case 5 registers the shared default handler for "/result" on the engine and only
            // then releases the engine.
            case 5:
                ScriptEngine engine = (ScriptEngine) this.argument;
                engine.registerHandler("/result", ResultHandlers.defaultHandler);
                engine.release();
                return;
            // Case 6 converts the status and sends it to the remote adapter. A RemoteException is
            // logged with the "#007" message and swallowed, so the caller never sees it.
            case 6:
                try {
                    ((RemoteAdapter) ((AdapterHolder) this.argument).adapter).reportStatus(com.google.android.gms.internal.ads.c_2.a((AdapterStatus) this.target));
                    return;
                } catch (RemoteException e) {
                    AdLog.logRemoteFailure("#007 Could not call remote method.", e);
                    return;
                }
            // Case 7 delivers the text to the receiver on whatever thread runs this task.
            case 7:
                ((TextReceiver) this.target).receive((String) this.argument);
                return;
            // Case 8 compresses the bitmap to PNG into a buffer that starts at 128 bytes. Then,
            // while holding the collector's h lock, it builds an image message and puts it into
            // the collector's snapshot builder. The compression happens before the lock is taken,
            // so the lock covers only the message building.
            case 8:
                h1_2 collector = (h1_2) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                Objects.requireNonNull(collector);
                ByteDataOutput output = new ByteDataOutput(128);
                // PNG is lossless, so Bitmap.compress ignores the quality value 0.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
                synchronized (collector.h) {
                    MessageBuilder snapshotBuilder = collector.a;
                    MessageBuilder imageBuilder = ImageData.newBuilder();
                    ByteData imageBytes = output.toByteData();
                    // Before every change to a builder's message, if needsCopy is true,
                    // copyOnWrite is called and the flag is cleared. This makes each setter work
                    // on the builder's own message. After the first check, the later ones do
                    // nothing unless something sets the flag again.
                    if (imageBuilder.needsCopy) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.needsCopy = false;
                    }
                    ImageData.setBytes((ImageData) imageBuilder.message, imageBytes);
                    if (imageBuilder.needsCopy) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.needsCopy = false;
                    }
                    // setEncoding and setKind take no value, so the fields they set are fixed
                    // inside ImageData rather than chosen here.
                    ImageData.setEncoding((ImageData) imageBuilder.message);
                    if (imageBuilder.needsCopy) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.needsCopy = false;
                    }
                    ImageData.setKind((ImageData) imageBuilder.message);
                    ImageData imageData = (ImageData) imageBuilder.build();
                    // The snapshot builder gets the same copy check before its message is changed.
                    if (snapshotBuilder.needsCopy) {
                        snapshotBuilder.copyOnWrite();
                        snapshotBuilder.needsCopy = false;
                    }
                    // The snapshot's image is replaced by the one just built, while h is still
                    // held.
                    SnapshotMessage.setImage((SnapshotMessage) snapshotBuilder.message, imageData);
                }
                return;
            // Case 9 forwards the error message to the adapter's listener. The listener is read
            // once into a local so that the null check and the call use the same reference. With
            // no listener, the message is dropped.
            case 9:
                u1_2 playerListener = ((ExoPlayerAdapter) this.target).listener;
                if (playerListener != null) {
                    ((v1_2) playerListener).h("ExoPlayerAdapter error", (String) this.argument);
                    return;
                }
                return;
            // Case 10 sends the command map under the event name "pubVideoCmd".
            case 10:
                ((e2_2) this.target).n.e("pubVideoCmd", (Map) this.argument);
                return;
            // Case 11 initializes mediation adapters for rewarded ads, in this order. It asserts
            // the main thread and reads the config groups, returning if there are none. It runs
            // the optional runnable, stopping completely if that throws. It returns unless the
            // initializer's p.b reference is set. It then groups entry ids by adapter key and
            // initializes each adapter that is open and not yet initialized.
            case 11:
                g2_2 initializer = (g2_2) this.target;
                Runnable runnable = (Runnable) this.argument;
                Objects.requireNonNull(initializer);
                // Calling this off the main thread makes Preconditions.checkMainThread throw
                // IllegalStateException before any work is done.
                com.google.android.gms.common.internal.Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
                Map<String, AdapterConfigGroup> configGroups = ((com.google.android.gms.ads.internal.util.f_2) AdsRuntime.instance.adsState.f()).o().c;
                // With no config groups, the runnable is never run and no adapter is touched.
                if (!configGroups.isEmpty()) {
                    if (runnable != null) {
                        try {
                            runnable.run();
                        } catch (Throwable e) {
                            // A runnable that throws ends the whole case, so no adapter is
                            // initialized after it.
                            AdLog.logFailure("Could not initialize rewarded ads.", e);
                            return;
                        }
                    }
                    boolean available = initializer.p.b.get() != null;
                    if (available) {
                        HashMap hashMap2 = new HashMap();
                        // This builds a map from adapter key to a list of entry ids. A config that
                        // lists several keys adds its id to each of their lists. A null id still
                        // creates the key with an empty list, so that adapter is still
                        // initialized. For example, configs {keys [A,B], id "x"} and {keys [A], id
                        // "y"} give A→[x,y] and B→[x].
                        for (AdapterConfigGroup configGroup : configGroups.values()) {
                            for (v0_2 config : configGroup.configs) {
                                String entryId = config.g;
                                for (String adapterKey : config.a) {
                                    List list = (List) hashMap2.get(adapterKey);
                                    if (list == null) {
                                        list = new ArrayList();
                                        hashMap2.put(adapterKey, list);
                                    }
                                    if (entryId != null) {
                                        list.add(entryId);
                                    }
                                }
                            }
                        }
                        // The same empty JSONObject instance is passed to every lookup in the loop
                        // below.
                        JSONObject jSONObject = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>) hashMap2.entrySet()) {
                            String adapterName = (String) entry.getKey();
                            try {
                                // A null record skips that adapter silently, with no log entry.
                                AdapterRecord record = initializer.q.a(adapterName, jSONObject);
                                if (record != null) {
                                    AdapterWrapper wrapper = (AdapterWrapper) record.adapter;
                                    if (!wrapper.isClosed()) {
                                        boolean initialized;
                                        // Throwables from the delegate are wrapped in
                                        // AdapterException. The catch below then logs them for
                                        // that adapter alone, and the loop moves on to the
                                        // remaining adapters.
                                        try {
                                            initialized = wrapper.delegate.isInitialized();
                                        } catch (Throwable e) {
                                            throw new AdapterException(e);
                                        }
                                        // initialize is called only when the delegate does not
                                        // report isInitialized as true yet.
                                        if (!initialized) {
                                            o3_2 initListener = (o3_2) record.listener;
                                            List list2 = (List) entry.getValue();
                                            Context adapterContext = initializer.n;
                                            try {
                                                // The adapter receives the initializer's Context
                                                // wrapped in a RemoteHandleImpl, the record's
                                                // listener, and the entry id list collected for its
                                                // key.
                                                wrapper.delegate.initialize(new RemoteHandleImpl<>(adapterContext), initListener, list2);
                                            } catch (Throwable e) {
                                                throw new AdapterException(e);
                                            }
                                            // This success log is reached only when initialize
                                            // returned normally, since a failure throws before it.
                                            AdLog.logInfo("Initialized rewarded video mediation adapter ".concat(adapterName));
                                        }
                                    }
                                }
                            } catch (AdapterException e) {
                                // The capacity is the name length plus 56: the fixed prefix is 55
                                // characters, including its opening quote, and one more is for the
                                // closing quote.
                                AdLog.logFailure(new StringBuilder(String.valueOf(adapterName).length() + 56).append("Failed to initialize rewarded video mediation adapter \"").append(adapterName).append("\"").toString(), e);
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            // Case 12 sends the JSON update as "AFMA_updateActiveView" through the reporter's
            // messenger.
            case 12:
                ((ActiveViewReporter) this.target).messenger.sendJson("AFMA_updateActiveView", (JSONObject) this.argument);
                return;
            // Case 13 catches any Throwable from the listeners, Errors included. It reports the
            // throwable under "EventEmitter.notify" and logs it, so nothing escapes into the
            // thread running this task.
            case 13:
                try {
                    ((EventEmitter) this.target).notifyListeners(this.argument);
                } catch (Throwable emitterError) {
                    AdsRuntime.instance.adsState.e(emitterError, "EventEmitter.notify");
                    AdLog.logException("Event emitter exception.", emitterError);
                }
                return;
            // Case 14 requires the holder's listener to be a MessageHandler and passes it the
            // string.
            case 14:
                ((MessageHandler) ((ListenerHolder) this.target).listener).handle((String) this.argument);
                return;
            // Case 15 binds a native ad's views into the container in three steps. It looks for an
            // attribution slot, then places either the existing media view or a newly built
            // attribution view, then finds a media frame and fills it with the media view, a
            // secondary media view or the main image.
            case 15:
                MediaViewBinder binder = (MediaViewBinder) this.target;
                NativeAdContainer container = (NativeAdContainer) this.argument;
                ViewGroup viewGroup = null;
                // The attribution slot is searched for only when the format shows some
                // attribution. Asset ids are tried in order, "1098" then "3011", and the first
                // that is a ViewGroup wins. If neither is, viewGroup stays null and the view later
                // goes into an overlay instead.
                if (binder.format.showsAttribution() || binder.format.showsAlternateAttribution()) {
                    for (String assetId : new String[]{"1098", "3011"}) {
                        View assetView = container.findAssetView(assetId);
                        if (assetView != null && (assetView instanceof ViewGroup)) {
                            viewGroup = (ViewGroup) assetView;
                            break;
                        }
                    }
                }
                Context context2 = container.getContainerView().getContext();
                // These wrap-content params only take effect where a placement is applied, which
                // happens only when no attribution slot was found.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                NativeAdAssets assets = binder.assets;
                View currentMediaView;
                // mediaView is read under the assets monitor here and read again under a new lock
                // below. If it changes between the two reads, the second value is the one placed.
                synchronized (assets) {
                    currentMediaView = assets.mediaView;
                }
                View view2;
                if (currentMediaView != null) {
                    NativeAdAssets assets2 = binder.assets;
                    synchronized (assets2) {
                        view2 = assets2.mediaView;
                    }
                    AdOptions options = binder.options;
                    // Placement is applied only when options exist and there is no slot. A view
                    // put into a slot keeps its existing layout params.
                    if (options != null && viewGroup == null) {
                        MediaViewBinder.applyPlacement(layoutParams, options.placement);
                        view2.setLayoutParams(layoutParams);
                    }
                } else if (!(binder.assets.getAttribution() instanceof AttributionInfo)) {
                    view2 = null;
                } else {
                    AttributionInfo attribution = (AttributionInfo) binder.assets.getAttribution();
                    if (viewGroup == null) {
                        MediaViewBinder.applyPlacement(layoutParams, attribution.placement);
                    }
                    view2 = new com.google.android.gms.internal.ads.l0_2(context2, attribution, layoutParams);
                    // The content description text comes from a flag value, not from the
                    // attribution data.
                    view2.setContentDescription(FlagConfig.instance.values.get(AdFlags.attributionDescription));
                }
                if (view2 != null) {
                    // An Android view can have only one parent, and addView throws
                    // IllegalStateException for a view that still has one. That is why the view is
                    // detached before it is added.
                    if (view2.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view2.getParent()).removeView(view2);
                    }
                    if (viewGroup != null) {
                        // The slot is emptied so that the placed view ends up as its only child.
                        viewGroup.removeAllViews();
                        viewGroup.addView(view2);
                    } else {
                        // Without a slot, the view is wrapped in a full-size AttributionLayout
                        // that is added to the overlay frame. If there is no overlay frame, the
                        // wrapper is never shown, but the view is still registered below.
                        RelativeLayout attributionLayout = new AttributionLayout(container.getContainerView().getContext());
                        attributionLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        attributionLayout.addView(view2);
                        FrameLayout overlayFrame = container.getOverlayFrame();
                        if (overlayFrame != null) {
                            overlayFrame.addView(attributionLayout);
                        }
                    }
                    // The view is registered in the container's asset map whether it went into a
                    // slot or into the overlay.
                    container.registerAssetView(container.getAssetMap(), view2, true);
                }
                // The media frame is chosen by walking the shared name list from index 0 up to its
                // size q and taking the first asset view that is a ViewGroup. If none matches,
                // mediaFrame stays null.
                w6_2 mediaAssetNames = (w6_2) y2_2.A;
                int nameCount = mediaAssetNames.q;
                ViewGroup mediaFrame = null;
                for (int i = 0; i < nameCount; i++) {
                    View candidate = container.findAssetView((String) mediaAssetNames.get(i));
                    if (candidate instanceof ViewGroup) {
                        mediaFrame = (ViewGroup) candidate;
                        break;
                    }
                }
                // MediaViewTask is submitted even when no frame was found, in which case it
                // receives null.
                binder.executor.execute(new MediaViewTask(binder, mediaFrame));
                if (mediaFrame != null) {
                    // The fallback order is as follows. If the primary media view attaches, the
                    // video view gets a callback built from the container and frame. Else, if the
                    // flag is on and the secondary attach succeeds, the secondary media view gets
                    // the same callback. Otherwise the frame is cleared and filled with the main
                    // image.
                    if (binder.attachMediaView(mediaFrame, true)) {
                        if (binder.assets.getVideoView() != null) {
                            binder.assets.getVideoView().x0(new u2_2(container, mediaFrame));
                        }
                    } else if (!FlagConfig.instance.values.get(AdFlags.secondaryMediaViewEnabled).booleanValue() || !binder.attachMediaView(mediaFrame, false)) {
                        // The frame is cleared before the image attempt, so it stays empty when
                        // there is no context, no main image or no drawable.
                        mediaFrame.removeAllViews();
                        View containerView = container.getContainerView();
                        Context containerContext = containerView != null ? containerView.getContext() : null;
                        if (containerContext != null) {
                            NativeImage mainImage = binder.imageProvider.get();
                            if (mainImage != null) {
                                try {
                                    IObjectWrapper drawableHandle = mainImage.getDrawable();
                                    if (drawableHandle == null) {
                                        // A null drawable handle returns from run straight away.
                                        // Nothing else remains to do in this case.
                                        return;
                                    }
                                    Drawable drawable = (Drawable) RemoteHandleImpl.unwrap(drawableHandle);
                                    if (drawable != null) {
                                        ImageView imageView = new ImageView(containerContext);
                                        imageView.setImageDrawable(drawable);
                                        IObjectWrapper scaleTypeHandle = container.getScaleType();
                                        // The scale type is CENTER_INSIDE unless the container
                                        // gives a handle and the custom scale flag is on, in which
                                        // case the unwrapped value is used. For example, a handle
                                        // with the flag off still gives CENTER_INSIDE.
                                        ImageView.ScaleType scaleType = scaleTypeHandle != null ? FlagConfig.instance.values.get(AdFlags.customScaleTypeEnabled).booleanValue() ? (ImageView.ScaleType) RemoteHandleImpl.unwrap(scaleTypeHandle) : ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_INSIDE;
                                        imageView.setScaleType(scaleType);
                                        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                        mediaFrame.addView(imageView);
                                    }
                                } catch (RemoteException e) {
                                    // A RemoteException while getting the drawable is only logged
                                    // as a warning, and the frame is left empty.
                                    AdLog.logWarning("Could not get main image drawable");
                                }
                            }
                        }
                    } else {
                        NativeAdAssets assets3 = binder.assets;
                        a2_2 secondaryView;
                        // The null check uses this read, while the call below uses a second read.
                        // Each read is taken under the assets lock.
                        synchronized (assets3) {
                            secondaryView = assets3.secondaryMediaView;
                        }
                        if (secondaryView != null) {
                            NativeAdAssets assets4 = binder.assets;
                            a2_2 secondaryView2;
                            synchronized (assets4) {
                                secondaryView2 = assets4.secondaryMediaView;
                            }
                            secondaryView2.x0(new u2_2(container, mediaFrame));
                        }
                    }
                }
                return;
            // Case 16 reads the settings value e. TextUtils.isEmpty treats both null and "" as
            // empty. An empty value sends a new Exception to c on the argument; any other value is
            // passed to a.
            case 16:
                String settingsValue = ((com.google.android.gms.ads.internal.util.f_2) AdsRuntime.instance.adsState.f()).o().e;
                if (TextUtils.isEmpty(settingsValue)) {
                    ((r1_2) this.argument).c(new Exception());
                    return;
                } else {
                    ((r1_2) this.argument).a(settingsValue);
                    return;
                }
            // Case 17 delivers the event to the AdEventListener reached through the chain of
            // fields on target.
            case 17:
                ((AdEventListener) ((a4_2) ((a1_2) this.target).q).d.q).onAdEvent((AdEvent) this.argument);
                return;
            // Case 18 hands the loaded ad to the listener of the host's loader.
            case 18:
                ((AdLoader) ((AdLoaderHost) this.target).loader).listener.onAdLoaded((LoadedAd) this.argument);
                return;
            // Case 19 destroys the WebView captured from the owner when this task was constructed,
            // even if the owner now holds a different one.
            case 19:
                ((WebView) this.target).destroy();
                return;
            // Case 20 delivers a future's outcome to the callback. A FailureAwareFuture that
            // already holds a non-null failure reports it without reading the value. Otherwise the
            // value is read from the future. Each path calls onFailure or onSuccess exactly once.
            case 20:
                Future future = (Future) this.target;
                if (future instanceof FailureAwareFuture) {
                    Throwable failure = ((FailureAwareFuture) future).getFailure();
                    if (failure != null) {
                        ((ResultCallback) this.argument).onFailure(failure);
                        return;
                    }
                }
                Object futureResult;
                try {
                    futureResult = com.google.android.gms.internal.ads.g0_2.s((Future) this.target);
                } catch (ExecutionException e) {
                    ((ResultCallback) this.argument).onFailure(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    ((ResultCallback) this.argument).onFailure(e);
                    return;
                } catch (Error e6_2) {
                    ((ResultCallback) this.argument).onFailure(e6_2);
                    return;
                }
                ((ResultCallback) this.argument).onSuccess(futureResult);
                return;
            // Case 21 forwards the media event to the VideoEventListener held by the event source.
            case 21:
                androidx.appcompat.widget.n_2 eventSource = (androidx.appcompat.widget.n_2) this.target;
                MediaEvent mediaEvent = (MediaEvent) this.argument;
                VideoEventListener eventListener = (VideoEventListener) eventSource.p;
                int sdkVersion = Platform.version;
                eventListener.onMediaEvent(mediaEvent);
                return;
            // Case 22 forwards the exception to the same source's VideoEventListener through
            // onError.
            case 22:
                androidx.appcompat.widget.n_2 errorSource = (androidx.appcompat.widget.n_2) this.target;
                Exception exception = (Exception) this.argument;
                VideoEventListener errorListener = (VideoEventListener) errorSource.p;
                int sdkVersion2 = Platform.version;
                errorListener.onError(exception);
                return;
            // Case 23 first calls prepare on the manager. It then asserts the worker thread,
            // ensures initialization and checks the package name before handling the app info.
            // Preconditions.checkNotEmpty throws IllegalArgumentException for a null or empty
            // name, so handleAppInfo is never reached with one.
            case 23:
                ((WorkerBridge) this.argument).manager.prepare();
                MeasurementManager manager = ((WorkerBridge) this.argument).manager;
                AppInfo appInfo = (AppInfo) this.target;
                manager.getScheduler().assertOnWorkerThread();
                manager.ensureInitialized();
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appInfo.packageName);
                manager.handleAppInfo(appInfo);
                return;
            // Case 24 sends the current screen to the measurement service. With no service
            // present, the failure is logged and nothing is sent.
            case 24:
                ServiceClient serviceClient = (ServiceClient) this.argument;
                MeasurementService measurementService = serviceClient.service;
                if (measurementService == null) {
                    ((com.google.android.gms.measurement.internal.d_2) serviceClient.host).g0().s
                            .a("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.target;
                        long screenId;
                        String appPackage;
                        String screenName;
                        String screenClass;
                        // A null ScreenInfo is sent as id 0 with null name and class, still
                        // together with the host's package name.
                        if (screen == null) {
                            Context hostContext = ((com.google.android.gms.measurement.internal.d_2) serviceClient.host).n;
                            screenId = 0L;
                            appPackage = hostContext.getPackageName();
                            screenName = null;
                            screenClass = null;
                        } else {
                            screenId = screen.id;
                            screenName = screen.screenName;
                            screenClass = screen.screenClass;
                            appPackage = ((com.google.android.gms.measurement.internal.d_2) serviceClient.host).n
                                    .getPackageName();
                        }
                        // onServiceUsed is called only after a successful send. A RemoteException
                        // skips it and is logged instead.
                        measurementService.setCurrentScreen(screenId, screenName, screenClass, appPackage);
                        serviceClient.onServiceUsed();
                    } catch (RemoteException e) {
                        ((com.google.android.gms.measurement.internal.d_2) serviceClient.host).g0().s
                                .b("Failed to send current screen to the service", e);
                    }
                }
                return;
            // Case 25 passes the handler's client and the component name to the static disconnect
            // handler.
            case 25:
                ServiceClient.onServiceDisconnected(((ServiceConnectionHandler) this.argument).client, (ComponentName) this.target);
                return;
            // Case 26 passes the callback through the field chain of the service's n field.
            case 26:
                ((AppMeasurementDynamiteService) this.argument).n.t().w((MeasurementCallback) this.target);
                return;
            // Case 27 reads and calls the listener while holding the slot's lock, so the callback
            // itself runs under that lock. A null listener drops the event.
            case 27:
                ListenerSlot listenerSlot = (ListenerSlot) this.argument;
                synchronized (listenerSlot.lock) {
                    ResultListener resultListener = listenerSlot.listener;
                    if (resultListener != null) {
                        resultListener.onResult((ResultEvent) this.target);
                        return;
                    }
                    return;
                }
            // Case 28 applies the bundle through the state store's execute. Only a true result
            // starts the extractor loop. The looping flag lets only one caller run the loop: the
            // compareAndSet from false to true wins, and any other caller logs "already looping"
            // and returns.
            case 28:
                AssetPackController controller = (AssetPackController) this.target;
                Bundle bundle = (Bundle) this.argument;
                PackStateStore stateStore = controller.stateStore;
                Objects.requireNonNull(stateStore);
                if (((Boolean) stateStore.execute(new androidx.appcompat.widget.d0_2(stateStore, bundle))).booleanValue()) {
                    ExtractorLoop extractorLoop = controller.extractorLoop;
                    Objects.requireNonNull(extractorLoop);
                    Logger logger = ExtractorLoop.LOG;
                    logger.log(3, "Run extractor loop", new Object[0]);
                    if (extractorLoop.looping.compareAndSet(false, true)) {
                        // The loop takes tasks until none is returned and dispatches each by its
                        // class. A failing task is logged, its session is marked failed and
                        // reported, and the loop continues with the next task.
                        while (true) {
                            ExtractionTask task;
                            try {
                                task = extractorLoop.taskSource.next();
                            } catch (ExtractionException nextError) {
                                ExtractorLoop.LOG.log(Log.ERROR, "Error while getting next extraction task: %s", new Object[]{nextError.getMessage()});
                                // Only a non-negative session id is marked failed and reported.
                                // For example, an id of -1 is only logged.
                                if (nextError.sessionId >= 0) {
                                    extractorLoop.stateProvider.get().markFailed(nextError.sessionId);
                                    extractorLoop.reportFailure(nextError.sessionId, nextError);
                                }
                                // Failing to get the next task is handled like an empty source:
                                // task becomes null, so the loop clears its flag and ends.
                                task = null;
                            }
                            if (task != null) {
                                try {
                                    if (task instanceof ExtractTask) {
                                        extractorLoop.extractHandler.handle((ExtractTask) task);
                                    } else if (task instanceof VerifyTask) {
                                        extractorLoop.verifyHandler.handle((VerifyTask) task);
                                    } else if (task instanceof PatchTask) {
                                        extractorLoop.patchHandler.handle((PatchTask) task);
                                    } else if (task instanceof MergeTask) {
                                        extractorLoop.mergeHandler.handle((MergeTask) task);
                                    } else if (task instanceof CompleteTask) {
                                        extractorLoop.completeHandler.handle((CompleteTask) task);
                                    } else {
                                        // A task of an unknown class is logged but its session is
                                        // not marked failed.
                                        ExtractorLoop.LOG.log(Log.ERROR, "Unknown task type: %s", new Object[]{task.getClass().getName()});
                                    }
                                } catch (Exception e) {
                                    ExtractorLoop.LOG.log(Log.ERROR, "Error during extraction task: %s", new Object[]{e.getMessage()});
                                    extractorLoop.stateProvider.get().markFailed(task.sessionId);
                                    extractorLoop.reportFailure(task.sessionId, e);
                                }
                            } else {
                                // The looping flag is reset before returning so that a later run
                                // can start the loop again.
                                extractorLoop.looping.set(false);
                                return;
                            }
                        }
                    }
                    logger.log(5, "runLoop already looping; return", new Object[0]);
                    return;
                }
                return;
            // Case 29 checks and calls the listener while holding the slot's lock. getResult is
            // only called when a listener is present.
            case 29:
                synchronized (((SuccessListenerSlot) this.argument).lock) {
                    if ((SuccessListener) ((SuccessListenerSlot) this.argument).listener != null) {
                        ((SuccessListener) ((SuccessListenerSlot) this.argument).listener).onSuccess(((Task) this.target).getResult());
                    }
                }
                return;
            // Types with no case of their own do nothing.
            default:
                return;
        }
    }

    /**
     * For type 20, the description starts from the class's simple name. A new entry holding the
     * callback is linked after the builder's current tail and becomes the new tail. Every other
     * type uses Object's default toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 20:
                DescriptionBuilder builder = new DescriptionBuilder(TaskRunnable.class.getSimpleName());
                ResultCallback callback = (ResultCallback) this.argument;
                h5_2 valueEntry = new h5_2();
                ((h5_2) builder.tail).b = valueEntry;
                builder.tail = valueEntry;
                valueEntry.a = callback;
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Type 22 keeps the event source in target and the exception in argument.
     */
    public TaskRunnable(androidx.appcompat.widget.n_2 eventSource, Exception exception) {
        this.type = 22;
        this.target = eventSource;
        this.argument = exception;
    }

    /**
     * The owner is kept in argument, but the WebView is read from it now and stored in target,
     * which is what case 19 destroys.
     */
    public TaskRunnable(WebViewOwner owner) {
        this.type = 19;
        this.argument = owner;
        this.target = owner.webView;
    }

    /**
     * Type 3 keeps the fetch task in argument and the view in target, the reverse of most
     * constructors.
     */
    public TaskRunnable(com.google.android.gms.internal.ads.m_2 fetchTask, View view) {
        this.type = 3;
        this.argument = fetchTask;
        this.target = view;
    }

    public TaskRunnable(q0_2 webViewHolder, String url) {
        this.type = 4;
        this.target = webViewHolder;
        this.argument = url;
    }

    public TaskRunnable(androidx.appcompat.widget.n_2 eventSource, MediaEvent mediaEvent) {
        this.type = 21;
        this.target = eventSource;
        this.argument = mediaEvent;
    }

    public TaskRunnable(SettingsSource source, r1_2 result) {
        this.type = 16;
        this.target = source;
        this.argument = result;
    }

    public TaskRunnable(a1_2 eventSource, AdEvent event) {
        this.type = 17;
        this.target = eventSource;
        this.argument = event;
    }

    public TaskRunnable(AdLoaderHost host, LoadedAd loadedAd) {
        this.type = 18;
        this.target = host;
        this.argument = loadedAd;
    }

    public TaskRunnable(WorkerBridge bridge, AppInfo appInfo) {
        this.type = 23;
        this.argument = bridge;
        this.target = appInfo;
    }

    public TaskRunnable(ServiceClient serviceClient, ScreenInfo screen) {
        this.type = 24;
        this.argument = serviceClient;
        this.target = screen;
    }

    public TaskRunnable(ServiceConnectionHandler handler, ComponentName componentName) {
        this.type = 25;
        this.argument = handler;
        this.target = componentName;
    }

    public TaskRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, MeasurementCallback callback) {
        this.type = 26;
        this.argument = appMeasurementDynamiteService;
        this.target = callback;
    }

    /**
     * Type 0 keeps the coordinator in argument and the response in target.
     */
    public TaskRunnable(SignInCoordinator coordinator, SignInResponse response) {
        this.type = 0;
        this.argument = coordinator;
        this.target = response;
    }

    /**
     * Type 29 keeps the slot in argument and the completed Task in target.
     */
    public TaskRunnable(SuccessListenerSlot slot, Task task) {
        this.type = 29;
        this.argument = slot;
        this.target = task;
    }

    /**
     * Type 28 keeps the controller in target and the bundle to apply in argument.
     */
    public TaskRunnable(AssetPackController controller, Bundle bundle) {
        this.type = 28;
        this.target = controller;
        this.argument = bundle;
    }

    /**
     * Type 2 keeps the holder in argument and the format in target. The format may be null, and
     * case 2 then sends nothing.
     */
    public TaskRunnable(ListenerHolder holder, VideoFormat videoFormat) {
        this.type = 2;
        this.argument = holder;
        this.target = videoFormat;
    }

    public TaskRunnable(AdapterHolder holder, AdapterStatus status) {
        this.type = 6;
        this.argument = holder;
        this.target = status;
    }

    /**
     * Type 5 keeps the holder in target and the engine in argument.
     */
    public TaskRunnable(AdapterHolder holder, ScriptEngine engine) {
        this.type = 5;
        this.target = holder;
        this.argument = engine;
    }

    public TaskRunnable(TextReceiver receiver, String text) {
        this.type = 7;
        this.target = receiver;
        this.argument = text;
    }

    public TaskRunnable(h1_2 collector, Bitmap bitmap) {
        this.type = 8;
        this.target = collector;
        this.argument = bitmap;
    }

    public TaskRunnable(ExoPlayerAdapter adapter, String message) {
        this.type = 9;
        this.target = adapter;
        this.argument = message;
    }

    public TaskRunnable(e2_2 videoCommandSource, Map command) {
        this.type = 10;
        this.target = videoCommandSource;
        this.argument = command;
    }

    /**
     * The runnable may be null, in which case case 11 skips straight to the adapter check.
     */
    public TaskRunnable(g2_2 initializer, Runnable runnable) {
        this.type = 11;
        this.target = initializer;
        this.argument = runnable;
    }

    public TaskRunnable(ActiveViewReporter reporter, JSONObject update) {
        this.type = 12;
        this.target = reporter;
        this.argument = update;
    }

    public TaskRunnable(EventEmitter emitter, Object event) {
        this.type = 13;
        this.target = emitter;
        this.argument = event;
    }

    public TaskRunnable(ListenerHolder holder, String message) {
        this.type = 14;
        this.target = holder;
        this.argument = message;
    }

    public TaskRunnable(MediaViewBinder binder, NativeAdContainer container) {
        this.type = 15;
        this.target = binder;
        this.argument = container;
    }

    /**
     * Type 20 keeps the future in target and the callback in argument. toString reads the callback
     * from argument.
     */
    public TaskRunnable(Future future, ResultCallback callback) {
        this.type = 20;
        this.target = future;
        this.argument = callback;
    }

    /**
     * Type 27 keeps the slot in argument and the event in target.
     */
    public TaskRunnable(ListenerSlot slot, ResultEvent event) {
        this.type = 27;
        this.argument = slot;
        this.target = event;
    }
}
