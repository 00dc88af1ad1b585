/*
 * Packs several unrelated background jobs into one Runnable, chosen by kind. Cases 0 and 2 queue
 * an EventManager call, case 1 turns an activity's referrer string and launch Uri into campaign
 * events and user properties, and case 3 relays a cloud-messaging broadcast and finishes its
 * pending result. The default case loads an image from an http URL or base64 data URI and hands it
 * to applyBitmap, which scales it and posts it to a view, or hides the view. Each constructor
 * fixes kind and fills the five generic fields, which run() casts back per kind.
 */
package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.w_2;

import com.solretix.support.e1_2;
import com.solretix.support.setFallbackLineSpacing;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.s6_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.iid.FirebaseInstanceIdReceiver;

import inbox.MessageEnvelope;
import relay.ServiceRelay;
import tasks.TaskAwaiter;
import threads.LabeledThreadFactory;
import tracking.ReferrerStore;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;


public final class ImageTask implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * Per kind: a Dispatcher (0), ActivityCallbacks (1), AppMeasurementDynamiteService (2),
     * BroadcastReceiver.PendingResult (3) or the pool built by the image constructor (4);
     * isExecutorShutdown casts it to ExecutorService.
     */
    public final Object owner;
    /**
     * For kind 1 whether the launch Uri is parsed too, for kind 3 whether the broadcast's result
     * code is set, and for kind 4 true for http(s) sources and false for data URIs.
     */
    public final boolean ordered;
    /**
     * The AtomicReference (0), launch Uri (1), k0_2 (2), FirebaseInstanceIdReceiver (3) or target
     * view (4).
     */
    public final Object token;
    /**
     * A string passed on (0, 2), the name given to logEvent and referrerStore (1), the broadcast
     * Intent (3) or the image source (4).
     */
    public final Object seed;
    /**
     * A second string (0, 2), the referrer query string (1), the application Context (3) or the
     * e1_2 instance whose f receives error codes (4).
     */
    public final Object salt;

    /**
     * Builds a kind 1 referrer task: uri is the launch data, str goes to seed and str2, the
     * referrer query string, goes to salt.
     */
    public ImageTask(ActivityCallbacks callbacks, boolean z, Uri uri, String str, String str2) {
        this.kind = 1;
        this.owner = callbacks;
        this.ordered = z;
        this.token = uri;
        this.seed = str;
        this.salt = str2;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0: {
                    // The thread and initialization checks run before a session is created and
                    // before the work is queued with runOnService.
                    EventManager eventManager = ((AppHost) ((Dispatcher) owner).host).getEventManager();
                    eventManager.checkThread();
                    eventManager.checkInitialized();
                    SessionResult session = eventManager.createSession(false);
                    AtomicReference atomicReference = (AtomicReference) token;
                    String str = (String) salt;
                    boolean flag = ordered;
                    String text = (String) seed;
                    eventManager.runOnService(new InsetsControllerApi26(eventManager, atomicReference, text, str, session, flag));
                    return;
                }
                case 1: {
                    // salt holds the referrer as a bare query string such as
                    // "utm_source=x&gclid=y"; when it is empty only the intent Uri is examined.
                    Uri uri = (Uri) token;
                    String string = (String) salt;
                    Dispatcher dispatcher = (Dispatcher) ((ActivityCallbacks) owner).dispatcher;
                    AppHost host = (AppHost) dispatcher.host;
                    dispatcher.verifyThread();
                    s6_2 flags;
                    Flag utmIdFlag;
                    Flag srsltidFlag;
                    Bundle bundle;
                    // flags, utmIdFlag, srsltidFlag and bundle are set inside this try; because
                    // the catch returns, they are definitely assigned when the second block reads
                    // them.
                    try {
                        CampaignParser parser = host.campaignParser;
                        AppHost.checkReady(parser);
                        flags = s6_2.t;
                        // Calling getClass on the result throws NullPointerException if a()
                        // returns null, so the line acts as a null check.
                        flags.a().getClass();
                        utmIdFlag = FlagRegistry.utmIdDetection;
                        boolean utmIdEnabled = host.config.isEnabled(null, utmIdFlag);
                        flags.a().getClass();
                        srsltidFlag = FlagRegistry.srsltidDetection;
                        boolean srsltidEnabled = host.config.isEnabled(null, srsltidFlag);
                        bundle = null;
                        if (!TextUtils.isEmpty(string)) {
                            boolean containsMarketingParameters;
                            // gclid, utm_campaign, utm_source or utm_medium always make the
                            // referrer usable; utm_id or dclid count only with the utm_id flag,
                            // and srsltid only with the srsltid flag. For example "utm_id=5" with
                            // that flag off is rejected and only logged.
                            if (!string.contains("gclid") && !string.contains("utm_campaign")
                                    && !string.contains("utm_source") && !string.contains("utm_medium")) {
                                containsMarketingParameters = utmIdEnabled && (string.contains("utm_id") || string.contains("dclid")) ||
                                        srsltidEnabled && string.contains("srsltid");
                            } else {
                                containsMarketingParameters = true;
                            }
                            if (containsMarketingParameters) {
                                // Prefixing a fixed search URL turns the bare query string into a
                                // parseable Uri whose query is the referrer; a non-null result is
                                // tagged _cis=referrer to mark its source.
                                bundle = parser.parseCampaign(Uri.parse("https://google.com/search?".concat(string)), utmIdEnabled, srsltidEnabled);
                                if (bundle != null) {
                                    bundle.putString("_cis", "referrer");
                                }
                            } else {
                                MeasurementLog parserLog = ((AppHost) parser.app).log;
                                AppHost.checkLogReady(parserLog);
                                parserLog.info.write("Activity created with data 'referrer' without required params");
                            }
                        }
                    } catch (RuntimeException e) {
                        MeasurementLog errorLog = host.log;
                        AppHost.checkLogReady(errorLog);
                        errorLog.error.writeWith(e, "Throwable caught in handleReferrerForOnActivityCreated");
                        return;
                    }
                    String text = (String) seed;
                    ReferrerStore referrerStore = dispatcher.referrerStore;
                    boolean fromIntent = ordered;
                    try {
                        // The intent Uri is parsed with the flags read again here; its campaign,
                        // tagged _cis=intent, is logged as _cmp and saved before the referrer is
                        // acted on.
                        if (fromIntent) {
                            CampaignParser parser = host.campaignParser;
                            AppHost.checkReady(parser);
                            flags.a().getClass();
                            boolean utmIdEnabled = host.config.isEnabled(null, utmIdFlag);
                            flags.a().getClass();
                            Bundle intentBundle = parser.parseCampaign(uri, utmIdEnabled, host.config.isEnabled(null, srsltidFlag));
                            if (intentBundle != null) {
                                intentBundle.putString("_cis", "intent");
                                // When the intent carries no gclid but the referrer bundle does,
                                // that value is attached as _cer; a referrer with gclid=abc gives
                                // _cer "gclid=abc".
                                if (!intentBundle.containsKey("gclid") && bundle != null && bundle.containsKey("gclid")) {
                                    intentBundle.putString("_cer", "gclid=" + bundle.getString("gclid"));
                                }
                                dispatcher.logEvent(text, "_cmp", intentBundle);
                                referrerStore.save(text, intentBundle);
                            }
                        }
                        // An empty referrer ends the task here, after any intent campaign was
                        // recorded.
                        if (TextUtils.isEmpty(string)) {
                            return;
                        }
                        MeasurementLog referrerLog = host.log;
                        AppHost.checkLogReady(referrerLog);
                        referrerLog.info.writeWith(string, "Activity created with referrer");
                        // With deferred referrer handling off, the raw referrer is stored as the
                        // _ldl user property only when it has gclid and at least one of the five
                        // utm keys; otherwise it is just logged.
                        if (!host.config.isEnabled(null, FlagRegistry.deferredReferrerHandling)) {
                            if (string.contains("gclid")) {
                                boolean hasCampaign = string.contains("utm_campaign");
                                boolean hasSource = string.contains("utm_source");
                                boolean hasMedium = string.contains("utm_medium");
                                boolean hasTerm = string.contains("utm_term");
                                boolean hasContent = string.contains("utm_content");
                                if (hasCampaign || hasSource || hasMedium || hasTerm || hasContent) {
                                    if (!TextUtils.isEmpty(string)) {
                                        // getClass throws if the clock is null, before the current
                                        // wall time is taken as the property's timestamp.
                                        host.clock.getClass();
                                        dispatcher.setUserProperty("auto", "_ldl", string, true, System.currentTimeMillis());
                                    }
                                    return;
                                }
                            }
                            MeasurementLog paramsLog = host.log;
                            AppHost.checkLogReady(paramsLog);
                            paramsLog.info.write("Activity created with data 'referrer' without required params");
                            return;
                        }
                        // With deferred handling on, the parsed referrer bundle is logged and
                        // saved like the intent bundle, and _ldl is then set to null whichever
                        // branch ran.
                        if (bundle != null) {
                            dispatcher.logEvent(text, "_cmp", bundle);
                            referrerStore.save(text, bundle);
                        } else {
                            MeasurementLog invalidLog = host.log;
                            AppHost.checkLogReady(invalidLog);
                            invalidLog.info.writeWith(string, "Referrer does not contain valid parameters");
                        }
                        host.clock.getClass();
                        dispatcher.setUserProperty("auto", "_ldl", null, true, System.currentTimeMillis());
                        return;
                    } catch (RuntimeException e) {
                        MeasurementLog errorLog = host.log;
                        AppHost.checkLogReady(errorLog);
                        errorLog.error.writeWith(e, "Throwable caught in handleReferrerForOnActivityCreated");
                        return;
                    }
                }
                case 2: {
                    // Same sequence as kind 0 on the service's event manager; the two strings, the
                    // session, the flag and the k0_2 token go to the queued InsetsControllerApi26.
                    EventManager eventManager = ((AppMeasurementDynamiteService) owner).a.getEventManager();
                    eventManager.checkThread();
                    eventManager.checkInitialized();
                    SessionResult session = eventManager.createSession(false);
                    boolean flag = ordered;
                    eventManager.runOnService(new InsetsControllerApi26(eventManager, (String) seed, (String) salt, session, flag, (k0_2) token));
                    return;
                }
                case 3: {
                    FirebaseInstanceIdReceiver receiver = (FirebaseInstanceIdReceiver) token;
                    Intent intent = (Intent) seed;
                    Context applicationContext = (Context) salt;
                    boolean isOrdered = ordered;
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.owner;
                    receiver.getClass();
                    try {
                        int resultCode;
                        Intent wrappedIntent;
                        // A wrapped_intent extra that is an Intent is passed to
                        // FirebaseInstanceIdReceiver.a for the result code; any other value in
                        // that extra is ignored.
                        Parcelable foreignExtra = intent.getParcelableExtra("wrapped_intent");
                        Executor executor = null;
                        if (foreignExtra instanceof Intent) {
                            wrappedIntent = (Intent) foreignExtra;
                        } else {
                            wrappedIntent = null;
                        }
                        if (wrappedIntent != null) {
                            resultCode = FirebaseInstanceIdReceiver.a(wrappedIntent);
                        } else if (intent.getExtras() == null) {
                            resultCode = 500;
                        } else {
                            MessageEnvelope envelope = new MessageEnvelope(intent);
                            // The latch goes to the ColorsProvider job so this thread can wait on
                            // it after delivery.
                            CountDownLatch countDownLatch = new CountDownLatch(1);
                            // The ack executor is shared and kept only softly reachable.
                            synchronized (FirebaseInstanceIdReceiver.class) {
                                // Holding the class lock keeps two concurrent tasks from building
                                // two executors; a cleared soft reference leaves executor null, so
                                // a new one is made.
                                SoftReference executorReference = FirebaseInstanceIdReceiver.b;
                                if (executorReference != null) {
                                    executor = (Executor) executorReference.get();
                                }
                                if (executor == null) {
                                    LabeledThreadFactory threadFactory = new LabeledThreadFactory("pscm-ack-executor", 0);
                                    // One worker thread with an unbounded queue runs ack jobs in
                                    // order. Core timeout lets that thread exit after 60 idle
                                    // seconds, and the unconfigurable wrapper stops callers from
                                    // reconfiguring the pool.
                                    ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                                            new LinkedBlockingQueue<Runnable>(), threadFactory);
                                    pool.allowCoreThreadTimeOut(true);
                                    executor = Executors.unconfigurableExecutorService(pool);
                                    FirebaseInstanceIdReceiver.b = new SoftReference<>(executor);
                                }
                            }
                            executor.execute(new ColorsProvider(applicationContext, envelope, countDownLatch, 11));
                            try {
                                // Delivery blocks this thread until the ServiceRelay task
                                // completes; its Integer result becomes the result code, and a
                                // failed or interrupted wait falls back to 500.
                                resultCode = (Integer) TaskAwaiter.await(new ServiceRelay(applicationContext).send(intent));
                            } catch (ExecutionException | InterruptedException e) {
                                Log.e("FirebaseMessaging", "Failed to send message to service.", e);
                                resultCode = 500;
                            }
                            try {
                                // Waits at most 1000 ms for the latch; a timeout or interruption
                                // is only logged and leaves the result code unchanged.
                                if (!countDownLatch.await(TimeUnit.SECONDS.toMillis(1L), TimeUnit.MILLISECONDS)) {
                                    Log.w("CloudMessagingReceiver", "Message ack timed out");
                                }
                            } catch (InterruptedException e) {
                                Log.w("CloudMessagingReceiver", "Message ack failed: ".concat(e.toString()));
                            }
                        }
                        // The result code is set only for ordered broadcasts.
                        if (isOrdered && pendingResult != null) {
                            pendingResult.setResultCode(resultCode);
                        }
                        return;
                    } finally {
                        // finish runs on every path, exceptions included, whenever pendingResult
                        // is non-null, so the receiver's pending broadcast is completed.
                        if (pendingResult != null) {
                            pendingResult.finish();
                        }
                    }
                }
                default: {
                    HttpURLConnection connection = null;
                    InputStream inputStream = null;
                    String source = (String) seed;
                    try {
                        // ordered was fixed by the constructor from the first four characters of
                        // the source.
                        if (ordered) {
                            connection = (HttpURLConnection) (new URL(source)).openConnection();
                            // Any status other than 200 gives applyBitmap a null bitmap, which
                            // hides the view.
                            if (connection.getResponseCode() != 200) {
                                applyBitmap(null);
                                return;
                            }
                            inputStream = connection.getInputStream();
                            // A null stream falls out of the try, and the applyBitmap(null) below
                            // then hides the view.
                            if (inputStream != null) {
                                applyBitmap(BitmapFactory.decodeStream(inputStream));
                                return;
                            }
                        } else {
                            // Data URI: the image bytes follow the comma.
                            byte[] bytes = Base64.decode(source.substring(source.indexOf(",") + 1), 0);
                            // Without a comma indexOf gives -1, so the whole string is decoded;
                            // invalid base64 throws IllegalArgumentException, handled by the catch
                            // below.
                            applyBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                            return;
                        }
                    } catch (Exception e) {
                        if (connection != null) {
                            connection.disconnect();
                        }
                        ((e1_2) salt).f("13202", "Error downloading bitmap for psImage/issuerImage" + e.getLocalizedMessage(), null);
                    } finally {
                        // Also runs after the returns above, releasing the connection and stream
                        // on every path.
                        if (connection != null) {
                            connection.disconnect();
                        }
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Reached after a caught exception or a null stream, so the view is hidden.
                    applyBitmap(null);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked throwables reach the caller unwrapped through sneakyThrow; the throw
            // statement tells the compiler that run() ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Meant for kind 4 tasks, whose owner is the pool built by the image constructor; any other
     * owner type makes the cast throw ClassCastException.
     */
    public boolean isExecutorShutdown() {
        return ((ExecutorService) owner).isShutdown();
    }

    /**
     * Scales a large bitmap to the view and posts it to the view's thread, or passes code 10613 to
     * the reporter and hides the view when there is no bitmap; with a null view nothing is posted.
     * Exceptions pass code 13202.
     */
    public void applyBitmap(Bitmap bitmap) {
        e1_2 reporter = (e1_2) salt;
        try {
            // Once the pool is shut down, any result is dropped and handled as a failed download.
            if (this.isExecutorShutdown()) {
                bitmap = null;
            }

            View imageView = (setFallbackLineSpacing) token;
            if (imageView != null) {
                if (bitmap != null) {
                    int viewWidth = imageView.getWidth();
                    int viewHeight = imageView.getHeight();
                    // Only bitmaps of at least 100000 bytes are scaled, with one factor for both
                    // axes. A 400x300 bitmap in a 200x100 view uses 200/400 = 0.5 and becomes
                    // 200x150; in a 100x200 view it uses 200/300 and becomes about 267x200.
                    if (bitmap.getByteCount() >= 100000) {
                        Matrix matrixMe = new Matrix();
                        float xScale = (float) viewWidth / (float) bitmap.getWidth();
                        float yScale = (float) viewHeight / (float) bitmap.getHeight();
                        if (viewWidth > viewHeight) {
                            matrixMe.postScale(xScale, xScale);
                        } else {
                            matrixMe.postScale(yScale, yScale);
                        }

                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrixMe, false);
                    }

                    // The w_2 object receives this task and the final bitmap and is run on the
                    // view's thread through post.
                    w_2 viewCanvas = new w_2(22);
                    viewCanvas.F = this;
                    viewCanvas.t = bitmap;
                    imageView.post(viewCanvas);
                } else {
                    reporter.f("10613", "Error downloading image", null);
                    // INVISIBLE hides the view but keeps its layout space; the change is posted so
                    // it runs on the view's thread.
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setVisibility(View.INVISIBLE);
                        }
                    });
                }

            }
        } catch (Exception e) {
            // Any failure while scaling or posting is reported, with the exception message
            // appended directly after the text.
            reporter.f("13202", "Error downloading bitmap for psImage/issuerImage" + e.getLocalizedMessage(), null);
        }
    }

    /**
     * Builds a kind 3 task for a cloud-messaging broadcast; with a null pendingResult no result
     * code is set and nothing is finished.
     */
    public ImageTask(FirebaseInstanceIdReceiver firebaseInstanceIdReceiver, Intent intent, Context context, boolean z, BroadcastReceiver.PendingResult pendingResult) {
        this.kind = 3;
        this.token = firebaseInstanceIdReceiver;
        this.seed = intent;
        this.salt = context;
        this.ordered = z;
        this.owner = pendingResult;
    }

    /**
     * Generic constructor whose id becomes kind; run() casts the fields as kind 0 (Dispatcher
     * owner, AtomicReference token) or kind 2 (AppMeasurementDynamiteService owner, k0_2 token)
     * need.
     */
    public ImageTask(Object obj, Object obj2, String str, String str2, boolean bl, int id) {
        this.kind = id;
        this.owner = obj;
        this.token = obj2;
        this.seed = str;
        this.salt = str2;
        this.ordered = bl;
    }

    /**
     * Builds a kind 4 image task. url needs at least four characters for the substring call;
     * "http" or "https" sources give ordered true, and anything else, such as
     * "data:image/png;base64,...", is decoded as base64. Each task gets its own five-thread pool,
     * whose shutdown state later decides whether the bitmap is used.
     */
    public ImageTask(setFallbackLineSpacing spacing, String url) {
        this.kind = 4;
        this.salt = e1_2.i();
        this.token = spacing;
        this.seed = url;
        this.ordered = url.substring(0, 4).equalsIgnoreCase("http");
        this.owner = Executors.newFixedThreadPool(5);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast to T, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
