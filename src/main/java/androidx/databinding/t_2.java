/*
 * Packs many unrelated deferred actions into one Runnable. Each instance stores an integer kind
 * and a target object, and run() switches on kind, casts the target to the type that branch
 * expects and performs that one action. The actions include a data-binding rebind, upload-pipeline
 * start-up, an HTTPS POST with its cleanup, a drawer peek, a wake-lock timeout release, a panel
 * menu rebuild, ad callback failure notices and running a Worker's doWork. Constructors fix kind
 * once, and the generic constructor lets a caller pick any branch. The four static counters are
 * shared by all instances and are rewritten with mod-128 arithmetic along the HTTPS and keyboard
 * branches.
 */
package androidx.databinding;

import app.core.DelegateHolder;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.Worker;

import app.media.AppHost;
import media.BackgroundTransition;
import media.Cleaner;
import media.ConfigStore;
import app.media.Dispatcher;
import app.media.EngagementTimer;
import media.EventStore;
import media.HostContext;
import media.LifecycleTracker;
import media.Reporter;
import media.ScheduledTask;
import app.media.SessionLogger;
import app.media.SessionState;
import app.media.TimeoutSetter;
import media.UploadManager;
import media.UploadManagerConfig;
import media.UploadQueue;
import media.UploadRunner;
import media.Validator;

import com.solretix.support.a1_2;
import com.solretix.support.g0_2;
import com.solretix.support.i_2;
import com.solretix.support.j;
import com.solretix.support.l0_2;
import com.solretix.support.n0;
import com.solretix.support.setTextLocales;
import com.google.android.gms.internal.ads.m3_2;
import com.google.android.gms.internal.ads.qr_2;
import com.google.android.gms.internal.ads.sl;

import appbar.ActionBarHost;
import appbar.PanelCallback;

import ads.AdEventListener;
import ads.AdLoadRequest;
import ads.AdManagerProxy;
import ads.InitializationRequest;

import arith.IntMath;
import checks.Guard;
import cleanup.DeferredCleanup;
import client.BaseClient;
import app.core2.TaggedHolder;
import connection.ClientConnection;
import connection.ConnectionHandler;
import connection.ConnectionManager;
import drawable.ToggleDrawable;
import drawer.DrawerLayoutParams;
import drawer.DrawerPeekCallback;
import host.HostWrapper;
import loading.Refresher;
import logging.AdLog;
import menu.MenuModel;
import reservations.ReservationPagerAdapter;
import rpc.RequestListener;
import rpc.RequestTracker;
import rpc.RpcCall;
import scrolling.ScrollingContainer;
import status.ConnectionStatus;
import tasks.ScheduledAction;
import wakelock.TimedWakeLock;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.Reference;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Collections;

import javax.net.ssl.HttpsURLConnection;

/**
 * Instances are single-purpose: kind decides the action for the object's whole life, and the same
 * instance may be run repeatedly, for example by a handler or executor, doing the same thing each
 * time.
 */
public final class t_2 implements Runnable {
    // Counters driven by the obfuscated arithmetic below.
    public static int sSlotA;
    /**
     * Kind 6 reads and writes only sSlotA and sSlotB, and kind 7 only sSlotC and sSlotD. Because
     * they are static and written without a lock, every instance of those kinds shares them,
     * whichever thread runs it.
     */
    public static int sSlotB = 1;
    public static int sSlotC;
    public static int sSlotD = 1;
    /**
     * Branch selector for run(): 0 through 28 pick a listed case, and any other value, including
     * negatives, falls to the default, which treats target as a ScheduledAction. Being final, it
     * cannot be changed after construction.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type, so a target that doesn't match the kind fails with
     * ClassCastException when run, not when constructed.
     */
    public Object target;

    /**
     * Selects kind 7 but leaves target null; that branch reads fields from target, so the caller
     * must assign target before the task runs.
     */
    public t_2() {
        kind = 7;
    }

    /**
     * Selects kind 1, which only asks the runner's manager to run pending work.
     */
    public t_2(UploadRunner runner, boolean flag) {
        kind = 1;
        target = runner;
    }

    /**
     * Selects kind 3, the upload start-up sequence; only the manager is kept as the target.
     */
    public t_2(UploadManager manager, UploadManagerConfig config) {
        kind = 3;
        target = manager;
    }

    /**
     * Stores the callbacks object, not the manager, as the target under kind 15.
     */
    public t_2(ConnectionManager manager, m3_2 callbacks) {
        kind = 15;
        target = callbacks;
    }

    /**
     * General form for any kind; the caller must pass a target whose type matches that kind's cast
     * in run().
     */
    public t_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates unchanged. Because T is inferred as RuntimeException at the call site,
        // callers need no throws clause. The declared return type lets callers write throw
        // rethrow(e), so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Each call performs only the branch chosen by kind. Branches return directly, except kinds 8
     * and 9, which always end by throwing.
     */
    @Override
    public final void run() {
        // Captured once before the switch so kinds 8 and 9 can cast it straight to their own
        // types.
        Object arg = this.target;
        switch (this.kind) {
            case 0: {
                // The pending flag is cleared before any binding work, so it is already false
                // while executePendingBindings runs.
                synchronized (this) {
                    ((ViewDataBinding) this.target).mPendingRebind = false;
                }
                ViewDataBinding._access$300();
                // A detached root is not bound now. Removing the listener before adding it keeps
                // it registered exactly once, however many times this path runs, and binding is
                // left to that listener.
                if (!((ViewDataBinding) this.target).mRoot.isAttachedToWindow()) {
                    ((ViewDataBinding) this.target).mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
                    ((ViewDataBinding) this.target).mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
                } else {
                    ((ViewDataBinding) this.target).executePendingBindings();
                }
                return;
            }
            // Same call that kind 3 ends with, once its start-up is complete.
            case 1:
                ((UploadRunner) this.target).manager.runPending();
                return;
            case 2: {
                BackgroundTransition transition = (BackgroundTransition) this.target;
                TaggedHolder holder = (TaggedHolder) transition.owner;
                ((LifecycleTracker) holder.second).verifyThread();
                LifecycleTracker tracker = (LifecycleTracker) holder.second;
                SessionLogger logger = ((AppHost) tracker.host).logger;
                AppHost.verifyLogger(logger);
                logger.debug.log("Application going to the background");
                AppHost appHost = (AppHost) tracker.host;
                SessionState sessionState = appHost.sessionState;
                AppHost.verifyState(sessionState);
                // The backgrounded flag is set before the event is logged, so it is already true
                // when the dispatcher handles the event.
                sessionState.backgrounded.set(true);
                Bundle bundle = new Bundle();
                // Only when the feature check returns false: the engagement timer's scheduled task
                // is cancelled and the transition's elapsed time is recorded, with both boolean
                // arguments false.
                if (!appHost.settings.isFeatureEnabled()) {
                    EngagementTimer engagementTimer = tracker.engagementTimer;
                    ((ScheduledTask) engagementTimer.task).cancel();
                    engagementTimer.recordEngagement(transition.elapsedMillis, false, false);
                }
                Dispatcher dispatcher = appHost.dispatcher;
                AppHost.verifyDispatcher(dispatcher);
                // The event carries an empty bundle, the origin "auto" and the transition's own
                // event time, not the time this task runs.
                dispatcher.logEvent(transition.eventTime, bundle, "auto", "_ab");
                return;
            }
            case 3: {
                UploadManager manager = (UploadManager) this.target;
                // Start-up must run on the scheduler's thread; the check is repeated after the
                // components are built.
                manager.scheduler().checkOnThread();
                // Components are each created, initialized and then stored on the manager in a
                // fixed order: store, config host context, queue, validator, cleaner, reporter,
                // runner.
                manager.delegateHolder = new DelegateHolder(manager);
                EventStore eventStore = new EventStore(manager);
                eventStore.initialize();
                manager.store = eventStore;
                ConfigStore config = manager.config();
                HostContext hostContext = manager.hostContext;
                // The host context must be non-null before it is copied into the config.
                Guard.notNull(hostContext);
                config.hostContext = hostContext;
                UploadQueue uploadQueue = new UploadQueue(manager);
                uploadQueue.initialize();
                manager.queue = uploadQueue;
                Validator validator = new Validator(manager);
                validator.initialize();
                manager.validator = validator;
                Cleaner cleaner = new Cleaner(manager, 1);
                cleaner.initialize();
                manager.cleaner = cleaner;
                Reporter reporter = new Reporter(manager);
                reporter.initialize();
                manager.reporter = reporter;
                manager.uploadRunner = new UploadRunner(manager);
                // A count mismatch is only logged with both numbers; start-up continues and
                // initialized is still set to true.
                if (manager.initializedCount != manager.expectedCount) {
                    SessionLogger logger = manager.logger();
                    Integer initialized = manager.initializedCount;
                    Integer expected = manager.expectedCount;
                    logger.error.logWithValues(initialized, expected, "Not all upload components initialized");
                }
                manager.initialized = true;
                manager.scheduler().checkOnThread();
                EventStore readyStore = manager.store;
                // The store is checked and prepared only after initialized is true.
                UploadManager.ensureInitialized(readyStore);
                readyStore.prepare();
                // Zero counts as unset: only then is the queue timestamp seeded with the
                // wall-clock time, so a second run of this task keeps the first value.
                if (manager.queue.timestamp.get() == 0L) {
                    TimeoutSetter timestamp = manager.queue.timestamp;
                    manager.clock().getClass();
                    timestamp.set(System.currentTimeMillis());
                }
                // Pending uploads start only after every component and the timestamp are in place.
                manager.runPending();
                return;
            }
            case 4: {
                IOException timeout = new IOException("TIMEOUT");
                // The warning is logged only when trySetException returns true; otherwise nothing
                // is logged.
                if (((RpcCall) this.target).trySetException(timeout)) {
                    Log.w("Rpc", "No response");
                }
                return;
            }
            case 5: {
                // 300000 ms is five minutes, passed as both interval arguments to the i_2
                // constructor.
                long interval = 300000;
                i_2 timer = new i_2(this, interval, interval);
                int current = j.q;
                j.j = timer;
                // x ^ k plus twice x & k equals x + k, so this is current + 31; j.q of 10 gives
                // 41, and 41 % 128 is stored in j.p.
                int next = (current ^ 0x1f) + ((current & 0x1f) << 1);
                j.p = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                j.d().start();
                return;
            }
            case 6: {
                // POSTs the request body and hands the response or the failure to the request.
                g0_2 request = (g0_2) this.target;
                // Opened only after a 200 response, so it is non-null only after a successful
                // status or a failure while reading the body.
                BufferedReader reader = null;
                // Records which checked exception was caught. It stays null after a normal finish,
                // which sends cleanup to the final else branch.
                l0_2 failureType = null;
                try {
                    try {
                        // The connection is kept on the request so every cleanup path below can
                        // disconnect it.
                        request.b = (HttpsURLConnection) new URL(request.a_3).openConnection();
                        request.b.setRequestMethod("POST");
                        request.b.setRequestProperty("Content-Type", (String) request.f.get("Content-Type"));
                        request.b.setRequestProperty("Accept", (String) request.f.get("Accept"));
                        // The single value from e serves as both the read and the connect timeout,
                        // in milliseconds as HttpURLConnection expects.
                        request.b.setReadTimeout(request.e);
                        request.b.setConnectTimeout(request.e);
                        // The charset header is optional and is sent only when the header map
                        // contains that key.
                        if (request.f.containsKey("charset")) {
                            int seed = sSlotA;
                            int shared = seed & 0x4f;
                            // (s ^ k) | (s & k) is s | k, and (s & k) + (s | k) is s + k, so
                            // sSlotB becomes (sSlotA + 79) % 128; sSlotA of 10 gives 89.
                            int merged = -(-(seed ^ 0x4f | shared));
                            sSlotB = ((shared & merged) + (merged | shared)) % 128;
                            request.b.setRequestProperty("charset", (String) request.f.get("charset"));
                            int next = sSlotA;
                            // Same identity with 0x4b: sSlotB = (sSlotA + 75) % 128, so 10 gives
                            // 85.
                            sSlotB = ((next ^ 0x4b) + ((next & 0x4b) << 1)) % 128;
                        }
                        // JOSE bodies go out as raw bytes from g0_2.c(request); any other type
                        // writes the string in h through an OutputStreamWriter, which encodes with
                        // the platform default charset.
                        if (request.g == n0.JOSE) {
                            request.c = new DataOutputStream(request.b.getOutputStream());
                            request.c.write((byte[]) g0_2.c(request));
                            // Flushing pushes the buffered body to the connection before
                            // getResponseCode, which completes the request and waits for the
                            // reply.
                            request.c.flush();
                        } else {
                            request.d = new OutputStreamWriter(request.b.getOutputStream());
                            request.d.write(request.h);
                            request.d.flush();
                            int seed = sSlotA;
                            // ((s | k) << 1) - (s ^ k) is s + k, less one here, so sSlotB =
                            // (sSlotA + 45) % 128; 10 gives 55.
                            sSlotB = (((seed | 0x2e) << 1) - (seed ^ 0x2e) - 1) % 128;
                        }
                        // Any status other than 200, including other 2xx codes, goes to f with the
                        // code, and no body is read.
                        if (request.b.getResponseCode() != 200) {
                            request.f(request.b.getResponseCode());
                        } else {
                            // InputStreamReader without a charset decodes the body with the
                            // platform default.
                            reader = new BufferedReader(new InputStreamReader(request.b.getInputStream()));
                            StringBuilder response = new StringBuilder();
                            int seed = sSlotA;
                            // (s & k) + (s | k) is s + k, so sSlotB = (sSlotA + 85) % 128.
                            sSlotB = ((seed & 0x55) + (seed | 0x55)) % 128;
                            while (true) {
                                // readLine strips line endings, so each line gets "\n" appended
                                // again: lines "a" and "b" yield "a\nb\n", and an empty body
                                // yields the empty string.
                                String line = reader.readLine();
                                if (line == null) {
                                    break;
                                }
                                int state = sSlotB;
                                int shared = state & 0x33;
                                sSlotA = IntMath.differenceMod((state ^ 0x33 | shared) << 1,
                                        ~-((state | 0x33) & ~shared), 1, 128);
                                response.append(line);
                                response.append("\n");
                                int after = sSlotB;
                                int both = after & 0x23;
                                int either = after | 0x23;
                                // both + either is after + 35, so sSlotA = (sSlotB + 35) % 128; 10
                                // gives 45.
                                sSlotA = ((both & either) + (either | both)) % 128;
                            }
                            // The whole body reaches b only after the stream ends; an IOException
                            // while reading skips this call and lands in the IOException catch
                            // instead.
                            request.b(response.toString());
                            int last = sSlotA;
                            int overlap = last & 5;
                            sSlotB = (((last | 5) & ~overlap) + (overlap << 1)) % 128;
                        }
                    } catch (ProtocolException e) {
                        // Catches go from the narrow IOException subclasses to IOException itself.
                        // Java rejects a subclass catch placed after its superclass, and this
                        // order gives each failure its own type.
                        failureType = l0_2.PROTOCOL_EXCEPTION;
                        request.a(e, l0_2.PROTOCOL_EXCEPTION);
                    } catch (MalformedURLException e) {
                        failureType = l0_2.MALFORMED_URL_EXCEPTION;
                        request.a(e, l0_2.MALFORMED_URL_EXCEPTION);
                    } catch (SocketTimeoutException e) {
                        failureType = l0_2.SOCKET_TIMEOUT_EXCEPTION;
                        request.a(e, l0_2.SOCKET_TIMEOUT_EXCEPTION);
                    } catch (IOException e) {
                        failureType = l0_2.IO_EXCEPTION;
                        request.a(e, l0_2.IO_EXCEPTION);
                    }
                } catch (Throwable failure) {
                    // Anything else lands here, such as a RuntimeException from the body writer,
                    // from f or b, or from a inside the catches above. The same resources are
                    // released, then the original throwable is rethrown.
                    if (request.b != null) {
                        request.b.disconnect();
                        int seed = sSlotA;
                        sSlotB = (((seed | 0x6f) << 1) - (seed ^ 0x6f)) % 128;
                    }
                    if (reader != null) {
                        int sum = sSlotA + 37;
                        sSlotB = sum % 128;
                        try {
                            if (sum % 2 != 0) {
                                reader.close();
                            } else {
                                reader.close();
                                int trap = 57 / 0;
                            }
                        } catch (IOException e) {
                            // A failure while closing is reported through a as IO_EXCEPTION, and
                            // the remaining resources are still closed.
                            request.a(e, l0_2.IO_EXCEPTION);
                        }
                    }
                    if (request.d != null) {
                        int seed = sSlotA;
                        int sum = (seed ^ 4) + ((seed & 4) << 1) - 1;
                        sSlotB = sum % 128;
                        try {
                            if (sum % 2 != 0) {
                                request.d.close();
                            } else {
                                request.d.close();
                                int trap = 40 / 0;
                            }
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                        }
                    }
                    if (request.c != null) {
                        int seed = sSlotA;
                        sSlotB = IntMath.differenceMod(seed & ~0x2b | ~seed & 0x2b, ~-(-((seed & 0x2b) << 1)), 1, 128);
                        try {
                            request.c.close();
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                        }
                    }
                    // rethrow passes the throwable on unchanged; the throw keyword lets the
                    // compiler treat this path as ending.
                    throw rethrow(failure);
                }
                // With nothing escaping, cleanup is chosen by failureType. Each branch disconnects
                // first, then closes the reader, the writer d and the byte stream c, skipping any
                // that is null because it was never created.
                if (failureType == l0_2.PROTOCOL_EXCEPTION) {
                    if (request.b != null) {
                        request.b.disconnect();
                        int seed = sSlotB;
                        sSlotA = IntMath.differenceMod((seed ^ 0x6f | seed & 0x6f) << 1,
                                ~-(~seed & 0x6f | seed & ~0x6f), 1, 128);
                    }
                    if (reader != null) {
                        int seed = sSlotB;
                        // (s & k) + (s | k) is s + 37, so sSlotA = (sSlotB + 37) % 128.
                        int sum = (seed & 0x25) + (seed | 0x25);
                        sSlotA = sum % 128;
                        try {
                            if (sum % 2 == 0) {
                                reader.close();
                            } else {
                                reader.close();
                                int trap = 98 / 0;
                            }
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                        }
                    }
                    if (request.d != null) {
                        int seed = sSlotB;
                        int doubled = (seed | 0x11) << 1;
                        int negated = -(~seed & 0x11 | seed & ~0x11);
                        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
                        sSlotA = sum % 128;
                        try {
                            if (sum % 2 == 0) {
                                request.d.close();
                            } else {
                                request.d.close();
                                throw null;
                            }
                        } catch (IOException e) {
                            // As in every cleanup branch, a close failure is reported as
                            // IO_EXCEPTION and does not stop the later closes.
                            request.a(e, l0_2.IO_EXCEPTION);
                        }
                    }
                    if (request.c != null) {
                        int seed = sSlotA;
                        int sum = (seed ^ 0x35) + ((seed & 0x35) << 1);
                        sSlotB = sum % 128;
                        try {
                            if (sum % 2 != 0) {
                                request.c.close();
                                return;
                            }
                            request.c.close();
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                            return;
                        }
                        throw null;
                    }
                } else if (failureType == l0_2.MALFORMED_URL_EXCEPTION) {
                    if (request.b != null) {
                        request.b.disconnect();
                        int seed = sSlotA;
                        int either = seed | 0x79;
                        // (s | k) << 1 minus (s | k) & ~(s & k), which is s ^ k, gives s + k, so
                        // sSlotB = (sSlotA + 121) % 128; 10 gives 3.
                        sSlotB = ((either << 1) - (~(seed & 0x79) & either)) % 128;
                    }
                    if (reader != null) {
                        // Plain sum: sSlotB = (sSlotA + 29) % 128.
                        int sum = sSlotA + 29;
                        sSlotB = sum % 128;
                        try {
                            if (sum % 2 != 0) {
                                reader.close();
                            } else {
                                reader.close();
                                int trap = 82 / 0;
                            }
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                        }
                    }
                    if (request.d != null) {
                        // sSlotB = (sSlotA + 63) % 128; this is stored before the writer is
                        // closed.
                        sSlotB = (sSlotA + 63) % 128;
                        try {
                            request.d.close();
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                        }
                    }
                    if (request.c != null) {
                        int seed = sSlotA;
                        int sum = ((seed | 0x43) << 1) - ~-(seed ^ 0x43) - 1;
                        sSlotB = sum % 128;
                        try {
                            if (sum % 2 != 0) {
                                request.c.close();
                                return;
                            }
                            request.c.close();
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                            return;
                        }
                        int trap = 79 / 0;
                        return;
                    }
                } else if (failureType == l0_2.SOCKET_TIMEOUT_EXCEPTION) {
                    if (request.b != null) {
                        // The timeout path changes no counter on disconnect, unlike the other
                        // branches.
                        request.b.disconnect();
                    }
                    if (reader != null) {
                        int seed = sSlotB;
                        // ((s | k) << 1) - (s ^ k) is s + 33, so sSlotA = (sSlotB + 33) % 128.
                        sSlotA = (((seed | 0x21) << 1) - (seed ^ 0x21)) % 128;
                        try {
                            reader.close();
                            int next = sSlotA;
                            int flipped = next ^ 0x31;
                            int doubled = (next & 0x31 | flipped) << 1;
                            int negated = -flipped;
                            sSlotB = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                        }
                    }
                    if (request.d != null) {
                        int seed = sSlotA;
                        int shared = seed & 0x1d;
                        // shared + (s ^ k | shared) is (s & k) + (s | k), which is s + 29, so
                        // sSlotB = (sSlotA + 29) % 128.
                        sSlotB = (shared + (seed ^ 0x1d | shared)) % 128;
                        try {
                            request.d.close();
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                        }
                    }
                    if (request.c != null) {
                        int seed = sSlotB;
                        int doubled = ((seed | 0x50) << 1) - (seed ^ 0x50);
                        int sum = ~doubled + (doubled << 1);
                        sSlotA = sum % 128;
                        try {
                            if (sum % 2 == 0) {
                                request.c.close();
                                return;
                            }
                            request.c.close();
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                            return;
                        }
                        int trap = 12 / 0;
                        return;
                    }
                } else if (failureType == l0_2.IO_EXCEPTION) {
                    if (request.b != null) {
                        request.b.disconnect();
                        int seed = sSlotB;
                        int flipped = seed ^ 0x65;
                        int carry = (seed & 0x65) << 1;
                        // flipped + carry is s + 0x65, so sSlotA = (sSlotB + 101) % 128; 10 gives
                        // 111.
                        sSlotA = ((flipped & carry) + (carry | flipped)) % 128;
                    }
                    if (reader != null) {
                        int seed = sSlotA;
                        // sSlotB = (sSlotA + 3) % 128, set before the reader is closed.
                        sSlotB = ((seed ^ 3) + ((seed & 3) << 1)) % 128;
                        try {
                            reader.close();
                            int next = sSlotA;
                            int shared = next & 0x6f;
                            int merged = next ^ 0x6f | shared;
                            sSlotB = ((shared & merged) + (merged | shared)) % 128;
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                        }
                    }
                    if (request.d != null) {
                        int seed = sSlotA;
                        int shared = seed & 0x25;
                        int flipped = (seed | 0x25) & ~shared;
                        int carry = shared << 1;
                        int sum = ((flipped | carry) << 1) - (flipped ^ carry);
                        sSlotB = sum % 128;
                        try {
                            if (sum % 2 != 0) {
                                request.d.close();
                            } else {
                                request.d.close();
                                throw null;
                            }
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                        }
                    }
                    if (request.c != null) {
                        int seed = sSlotA;
                        // sSlotB = (sSlotA + 27) % 128.
                        sSlotB = ((seed & 0x1b) + (seed | 0x1b)) % 128;
                        try {
                            request.c.close();
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                            return;
                        }
                        // -2 - ~x equals x - 1, so this is (sSlotA + 37) % 128; 10 gives 47.
                        sSlotB = (-2 - ~(sSlotA + 38)) % 128;
                        return;
                    }
                } else {
                    // Reached after a normal finish, when failureType is null: the connection and
                    // streams are released the same way as after a failure.
                    if (request.b != null) {
                        // sum is sSlotA + 17; sSlotA of 10 gives 27.
                        int sum = sSlotA + 17;
                        sSlotB = sum % 128;
                        if (sum % 2 == 0) {
                            request.b.disconnect();
                            throw null;
                        }
                        request.b.disconnect();
                    }
                    if (reader != null) {
                        // sum is sSlotB + 43, written to sSlotA.
                        int sum = sSlotB + 43;
                        sSlotA = sum % 128;
                        try {
                            if (sum % 2 == 0) {
                                reader.close();
                            } else {
                                reader.close();
                                int trap = 77 / 0;
                            }
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                        }
                    }
                    if (request.d != null) {
                        int seed = sSlotA;
                        sSlotB = (((seed | 0x5b) << 1) - (seed ^ 0x5b)) % 128;
                        try {
                            request.d.close();
                            int next = sSlotA;
                            sSlotB = IntMath.sumMod(next ^ 0x68, (next & 0x68) << 1, 1, 128);
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                        }
                    }
                    if (request.c != null) {
                        // sSlotA = (sSlotB + 81) % 128; this branch returns after closing c, as
                        // the other branches do.
                        sSlotA = (sSlotB + 81) % 128;
                        try {
                            request.c.close();
                        } catch (IOException e) {
                            request.a(e, l0_2.IO_EXCEPTION);
                        }
                        return;
                    }
                }
                // Reached only when the chosen branch found no byte stream c; every branch that
                // closes c returns right after.
                int tail = sSlotB;
                int tailShared = tail & 0x21;
                int tailDoubled = (tail ^ 0x21 | tailShared) << 1;
                int tailNegated = -((tail | 0x21) & ~tailShared);
                sSlotA = (((tailDoubled | tailNegated) << 1) - (tailNegated ^ tailDoubled)) % 128;
                return;
            }
            case 7: {
                int seed = sSlotC;
                // The inner part is sSlotC + 110, and -2 - ~y is y - 1, so sSlotD = (sSlotC + 109)
                // % 128; 10 gives 119.
                sSlotD = (-2 - ~(((seed | 0x6e) << 1) - (seed ^ 0x6e))) % 128;
                a1_2 holder = (a1_2) this.target;
                setTextLocales locales = holder.a;
                int previous = setTextLocales.i0;
                int mixed = IntMath.differenceMod((previous | 0x6a) << 1, previous ^ 0x6a, 1, 128);
                setTextLocales.h0 = mixed;
                Reference contextRef = locales.f0;
                // (m & 0x3a) + (m | 0x3a) - 1 is m + 57, so i0 = (h0 + 57) % 128.
                int sum = (mixed & 0x3a) + (mixed | 0x3a) - 1;
                setTextLocales.i0 = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                // The context is read through the Reference at run time, and the "input_method"
                // service name returns the InputMethodManager.
                InputMethodManager inputMethodManager = (InputMethodManager) ((Context) contextRef.get())
                        .getSystemService("input_method");
                // Without an input method service nothing is shown, but the counter update after
                // this block still runs.
                if (inputMethodManager != null) {
                    int current = sSlotD;
                    int next = ((current | 0x49) << 1) - ~-(~current & 0x49 | current & ~0x49) - 1;
                    sSlotC = next % 128;
                    int parity = next % 2;
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT: the keyboard is requested
                    // without marking it as explicitly asked for by the user.
                    inputMethodManager.showSoftInput(setTextLocales.h(holder.a), 1);
                }
                int last = sSlotD;
                // Same x + k identity: sSlotC = (sSlotD + 111) % 128.
                sSlotC = ((last ^ 0x6f) + ((last & 0x6f) << 1)) % 128;
                return;
            }
            case 8:
                // Kind 8 raises a NullPointerException whose message is the builder's text. Kind 9
                // wraps the stored exception as the cause of a RuntimeException, so it surfaces on
                // the thread that runs this task.
                throw new NullPointerException(((StringBuilder) arg).toString());
            case 9:
                throw new RuntimeException((Exception) arg);
            case 10: {
                DrawerPeekCallback callback = (DrawerPeekCallback) this.target;
                // edgeSize sets how far in from the parent's edge the peeking drawer's target
                // position lies.
                int edgeSize = callback.dragHelper.edgeSize;
                int gravity = callback.gravity;
                int index = 0;
                boolean fromLeft = false;
                // 3 is Gravity.LEFT; any other gravity is handled as the right drawer, looked up
                // with 5, which is Gravity.RIGHT.
                if (gravity == 3) {
                    fromLeft = true;
                }
                DrawerLayout drawerLayout = callback.drawerLayout;
                View view;
                int left;
                if (fromLeft) {
                    view = drawerLayout.f(3);
                    // Left target: minus the drawer width plus edgeSize, so edgeSize pixels show.
                    // A width of 300 and an edge of 20 give -280; with no left drawer, left is
                    // just edgeSize.
                    left = (view != null ? -view.getWidth() : 0) + edgeSize;
                } else {
                    view = drawerLayout.f(5);
                    // Right target: parent width minus edgeSize, so a width of 1080 and an edge of
                    // 20 give 1060.
                    left = drawerLayout.getWidth() - edgeSize;
                }
                // Slides only when the drawer is more hidden than the target (left of it for a
                // left drawer, right of it for a right one) and j(view) returns 0; otherwise the
                // peek is skipped.
                if (view != null && (((fromLeft && view.getLeft() < left) || (!fromLeft && view.getLeft() > left)) && drawerLayout.j(view) == 0)) {
                    DrawerLayoutParams layoutParams = (DrawerLayoutParams) view.getLayoutParams();
                    callback.dragHelper.slideViewTo(view, left, view.getTop());
                    layoutParams.peeking = true;
                    drawerLayout.invalidate();
                    // The opposite drawer is looked up by the other gravity value and passed to c
                    // with true when it exists.
                    View otherDrawer = drawerLayout.f(gravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.c(otherDrawer, true);
                    }
                    // U guards the cancel step: once set, later peeks skip it while U stays true.
                    if (!drawerLayout.U) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 3 is MotionEvent.ACTION_CANCEL; sending it to every child ends
                        // any gesture they were tracking when the peek starts.
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (; index < childCount; index++) {
                            drawerLayout.getChildAt(index).dispatchTouchEvent(obtain);
                        }
                        // obtain takes events from a shared pool, so the event is recycled once
                        // all children have received it.
                        obtain.recycle();
                        drawerLayout.U = true;
                    }
                }
                return;
            }
            case 11: {
                ScrollingContainer container = (ScrollingContainer) this.target;
                // The scroll state is set before onScrollIdle is called, so that method sees the
                // new state.
                container.setScrollState(0);
                container.onScrollIdle();
                return;
            }
            case 12:
                ((ClientConnection) this.target).process();
                return;
            case 13: {
                BaseClient baseClient = ((ClientConnection) ((DelegateHolder) this.target).target).client;
                // The message is the client's runtime class name followed by the fixed sign-out
                // text.
                baseClient.disconnect(baseClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 14:
                ((ConnectionHandler) this.target).listener.onConnectionFailed(new ConnectionStatus(4));
                return;
            case 15:
                throw null;
            case 16: {
                TimedWakeLock wakeLock = (TimedWakeLock) this.target;
                // Both isHeld checks and both releases happen while holding syncLock.
                synchronized (wakeLock.syncLock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.releaseHeld();
                        // If it is still held after releaseHeld, the stored count is overwritten
                        // with 1 before releaseInternal is called.
                        if (wakeLock.isHeld()) {
                            wakeLock.heldCount = 1;
                            wakeLock.releaseInternal();
                        }
                    }
                }
                return;
            }
            case 17: {
                ReservationPagerAdapter adapter = (ReservationPagerAdapter) this.target;
                // Cleared before refresh, so the flag is already false while refresh runs.
                adapter.updatePending = false;
                adapter.refresh();
                return;
            }
            case 18: {
                RequestTracker tracker = (RequestTracker) this.target;
                // The listener is read and invoked while holding tracker.lock, so code that
                // changes it under the same lock cannot swap it mid-call; a null listener means
                // nobody is notified.
                synchronized (tracker.lock) {
                    RequestListener listener = (RequestListener) tracker.listener;
                    if (listener != null) {
                        listener.onCancelled();
                    }
                }
                return;
            }
            case 19: {
                ActionBarHost actionBarHost = (ActionBarHost) this.target;
                PanelCallback panelCallback = actionBarHost.callback;
                Menu panelMenu = actionBarHost.getMenu();
                // Only a MenuModel can suspend updates; for any other Menu the rebuild runs
                // without that step.
                MenuModel menuModel = panelMenu instanceof MenuModel ? (MenuModel) panelMenu : null;
                if (menuModel != null) {
                    menuModel.suspendUpdates();
                }
                try {
                    panelMenu.clear();
                    // onPreparePanel runs only if onCreatePanelMenu returned true; if either
                    // returns false, the menu is cleared again so no half-built items remain.
                    if (!panelCallback.onCreatePanelMenu(0, panelMenu) || !panelCallback.onPreparePanel(0, (View) null, panelMenu)) {
                        panelMenu.clear();
                    }
                } finally {
                    // Runs even if a callback throws, so the menu is never left with updates
                    // suspended.
                    if (menuModel != null) {
                        menuModel.resumeUpdates();
                    }
                }
                return;
            }
            case 20: {
                AdEventListener adListener = ((AdLoadRequest) this.target).loader.listener;
                // With no listener there is nobody to notify; a RemoteException from the call is
                // logged, not rethrown, so the failure cannot escape run.
                if (adListener != null) {
                    try {
                        adListener.onFailedToLoad(1);
                    } catch (RemoteException remoteException) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", remoteException);
                    }
                }
                return;
            }
            case 21: {
                // Same notice as kind 20, but the listener is read from the proxy rather than from
                // a loader.
                AdEventListener adListener = ((AdManagerProxy) this.target).adListener;
                if (adListener != null) {
                    try {
                        adListener.onFailedToLoad(1);
                    } catch (RemoteException remoteException) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", remoteException);
                    }
                }
                return;
            }
            case 22: {
                sl completionListener = ((InitializationRequest) this.target).listener;
                if (completionListener != null) {
                    try {
                        // Completion is reported with an empty list, and a RemoteException is only
                        // logged.
                        completionListener.I1(Collections.emptyList());
                    } catch (RemoteException remoteException) {
                        AdLog.warn("Could not notify onComplete event.", remoteException);
                    }
                }
                return;
            }
            case 23: {
                qr_2 remote = (qr_2) this.target;
                // A null target skips the remote call entirely.
                if (remote != null) {
                    try {
                        remote.D(1);
                    } catch (RemoteException remoteException) {
                        AdLog.error("#007 Could not call remote method.", remoteException);
                    }
                }
                return;
            }
            case 24: {
                ToggleDrawable toggle = (ToggleDrawable) this.target;
                // Invalidating after the state change makes the drawable redraw with the new
                // state.
                toggle.setActive(true);
                toggle.invalidateSelf();
                return;
            }
            case 25: {
                Worker worker = (Worker) this.target;
                try {
                    // doWork runs on whichever thread runs this task. Its result goes to j on I,
                    // and any throwable, Errors included, goes to k, so nothing escapes run.
                    worker.I.j(worker.doWork());
                } catch (Throwable error) {
                    worker.I.k(error);
                }
                return;
            }
            case 26:
                ((DeferredCleanup) this.target).execute();
                return;
            case 27:
                ((Refresher) this.target).refresh();
                return;
            case 28: {
                Thread.currentThread();
                HostWrapper wrapper = (HostWrapper) this.target;
                wrapper.getClass();
                // Pending work is dispatched on the thread running this task.
                wrapper.dispatchPending();
                return;
            }
            default:
                ((ScheduledAction) this.target).perform();
                return;
        }
    }
}
