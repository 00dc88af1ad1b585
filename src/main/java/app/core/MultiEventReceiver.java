package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.api.model.User;
import app.audio.AudioConfig;
import app.auth.AuthCallback;
import app.auth.AuthFlow;
import app.auth.AuthStore;
import app.auth.LoginState;
import app.auth.TokenRequestHandler;
import app.auth.model.AccessToken;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.device.ScreenStateTracker;
import app.diagnostics.WorkLogger;
import app.events.BroadcastHandler;
import app.install.ListenerRegistry;
import app.logging.Logger;
import app.media.MediaTask;
import app.messaging.SyncTask;
import androidx.navigation.NavDestination;
import app.network.BuildVersion;
import app.network.NetworkTypeMonitor;
import app.session.TokenState;
import app.session.TokenUpdateHandler;
import app.tasks.ActionRunnable;
import app.tracker.BroadcastConstraintTracker;
import app.tracker.NetworkConstraintTracker;
import app.ui.listeners.UpdateStateListener;

import com.solretix.support.f1_2;
import com.solretix.support.setTextLocale;
import com.solretix.support.setTextLocales;
import com.google.android.gms.internal.ads.do0;
import com.google.android.gms.internal.ads.kc0;
import com.google.android.gms.internal.ads.lh0;
import com.google.android.gms.internal.ads.n41;
import com.google.android.gms.internal.ads.qb1;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.td0;
import com.google.android.gms.internal.ads.ub_2;
import com.google.android.gms.internal.ads.uh0;
import com.google.android.gms.internal.ads.zc_2;
import com.google.android.gms.internal.ads.zp_2;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.messaging.FirebaseMessaging;
import com.paypal.android.platform.authsdk.authinterface.AuthenticationState;

import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.myreservattions.MyReservationsFragment;
import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionsFragment;
import gr.zallatro.trainingpro.R;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Routes every broadcast to one of many unrelated handlers. receiverKind is fixed at construction
 * and picks a branch of onReceive. That branch casts target to the type it needs, so kind and
 * target must be paired or the first broadcast fails with ClassCastException. Branches forward the
 * intent to their target, classify the active network, complete or record auth tokens, update
 * MainActivity's badge and screens, or fan install status out to listeners. The static opState
 * counters are shared by every instance and touched only by kinds 2 and 3. Kind 1 needs
 * registerConnectivityReceiver first and unregisters itself after one usable broadcast.
 */
public final class MultiEventReceiver extends BroadcastReceiver {
    /**
     * opStateA and opStateB belong to kind 2, and opStateC and opStateD to kind 3. Every store
     * ends in % 128, and Java's remainder keeps the dividend's sign, so values stay within
     * -127..127.
     */
    public static int opStateA;
    public static int opStateB = 1;
    public static int opStateC;
    public static int opStateD = 1;
    /**
     * Selects the onReceive branch. Values 0 to 19 have their own case, and any other value
     * reaches the default token-update branch.
     */
    public final int receiverKind;
    /**
     * Object the chosen branch acts on; its runtime type must match the cast in that branch. Kind
     * 1 sets it to null after handling one broadcast, which makes later kind-1 broadcasts return
     * early.
     */
    public Object target;

    /**
     * Builds a kind-1 receiver with no target; until target is assigned, kind-1 broadcasts stop at
     * the null check.
     */
    public MultiEventReceiver() {
        super();
        this.receiverKind = 1;
    }

    /**
     * Generic constructor. obj must be of the type that kind i casts to, for example a SyncTask
     * for kind 1 or a MainActivity for kind 15.
     */
    public MultiEventReceiver(Object obj, int i) {
        super();
        this.receiverKind = i;
        this.target = obj;
    }

    /**
     * Kind-8 receiver around a Picasso n_2 object; case 8 treats its i field as a Handler.
     */
    public MultiEventReceiver(com.squareup.picasso.n_2 picasso) {
        super();
        this.receiverKind = 8;
        this.target = picasso;
    }

    /**
     * Every case ends in return, so exactly one branch runs per broadcast and none falls through
     * into the next.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.receiverKind) {
            case 0: {
                // Skips the sticky value replayed at registration, so the target only receives
                // changes that happen afterwards.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                ReceiverTarget receiverTarget = (ReceiverTarget) this.target;
                // Builds the value from the context, the intent, and the target's current audio
                // config and device holder, then hands it to the target.
                receiverTarget.accept(ResponseListener.create(context, intent, (AudioConfig) receiverTarget.audioConfig, (DeviceInfoHolder) receiverTarget.deviceHolder));
                return;
            }
            case 1: {
                SyncTask syncTask = (SyncTask) this.target;
                // A null target means this receiver already handled a broadcast. When isReady is
                // false, the receiver stays registered and waits for the next connectivity change.
                if ((syncTask == null) || !syncTask.isReady()) {
                    return;
                }
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3) || ((Build.VERSION.SDK_INT == 23) && Log.isLoggable("FirebaseMessaging", 3))) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                }
                // Passes the task with a zero delay, then unregisters from the same object
                // registerConnectivityReceiver registered with, making this a one-shot receiver.
                FirebaseMessaging.b((SyncTask) this.target, 0L);
                ((FirebaseMessaging) ((SyncTask) this.target).firebaseMessaging).b.unregisterReceiver(this);
                // Clearing target after unregistering turns any broadcast already queued into an
                // early return at the null check.
                this.target = null;
                return;
            }
            case 2: {
                // opaque counter arithmetic; some results deliberately fault
                int counter = opStateA;
                // mixed works out to counter + 119: the bitwise complement of the doubly negated
                // carry is minus the carry minus 1, and the trailing minus 1 cancels it.
                int mixed = (counter ^ 0x77) - ~-(-((counter & 0x77) << 1)) - 1;
                opStateB = mixed % 128;
                finishCheck: {
                    if (mixed % 2 == 0) {
                        boolean finish = intent.getAction().equals("finish_activity");
                        int trap = 76 / 0;
                        if (!finish) {
                            break finishCheck;
                        }
                    } else if (!intent.getAction().equals("finish_activity")) {
                        break finishCheck;
                    }
                    // Only finish_activity reaches here. It calls d() on f1_2.a of the application
                    // context and then finishes the activity, the same two steps kind 3 performs.
                    setTextLocale activity = (setTextLocale) this.target;
                    f1_2.a(activity.getApplicationContext()).d();
                    activity.finish();
                    // After finishing, opStateB becomes (opStateA + 99) % 128, because the masked
                    // terms sum to current + 0x63.
                    int current = opStateA;
                    int low = current & 0x63;
                    int high = -(-(current ^ 0x63 | low));
                    opStateB = ((low & high) + (high | low)) % 128;
                }
                // Runs for every action. andMask + orMask equals opStateB + 67, so the starting
                // opStateB of 1 gives 1 ^ 67 = 66 plus (67 & 1) << 1 = 2, storing 68 in opStateA.
                int state = opStateB;
                int andMask = state & 0x43;
                int orMask = state | 0x43;
                int sum = (andMask ^ orMask) + ((orMask & andMask) << 1);
                opStateA = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                return;
            }
            case 3: {
                // opaque counter arithmetic; some results deliberately fault
                int counter = opStateD;
                int low = counter & 0xf;
                // Adds 15 in effect, since (counter & 15) + (counter | 15) equals counter + 15.
                // The initial opStateD of 1 gives opStateC = 16.
                opStateC = (low + (counter ^ 0xf | low)) % 128;
                // Only finish_activity triggers the shutdown steps; every other action just
                // advances the counters.
                if (intent.getAction().equals("finish_activity")) {
                    int current = opStateD;
                    int xorPart = current ^ 0x15;
                    int carry = (current & 0x15) << 1;
                    // This equals current + 21, because twice (xorPart | carry) minus (carry ^
                    // xorPart) is xorPart + carry, which is current + 0x15. With opStateD 1,
                    // opStateC becomes 22.
                    int sum = ((xorPart | carry) << 1) - (carry ^ xorPart);
                    opStateC = sum % 128;
                    int parity = sum % 2;
                    setTextLocales activity = (setTextLocales) this.target;
                    if (parity != 0) {
                        f1_2.a(activity.getApplicationContext()).d();
                        activity.finish();
                        throw null;
                    }
                    f1_2.a(activity.getApplicationContext()).d();
                    activity.finish();
                }
                // Every kind-3 broadcast ends here. For a non-finish intent starting from opStateD
                // 1, opStateC is 16 and opStateD becomes 107.
                opStateD = (opStateC + 91) % 128;
                return;
            }
            // Forwards the broadcast as a call to c() on the target without reading the intent;
            // kind 5 does the same with c(3).
            case 4: {
                ((ub_2) this.target).c();
                return;
            }
            case 5: {
                ((zc_2) this.target).c(3);
                return;
            }
            // Classifies the active network into an integer code for the td0 target. The code is 0
            // with no ConnectivityManager, on SecurityException, or for subtype 20 when lh0.a is
            // below 29. It is 1 when no network is connected. Otherwise it comes from getType, and
            // for mobile types 0, 4 and 5 from getSubtype.
            case 6: {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Starts at 1, the code kept when a manager exists but no network is connected;
                // every other path overwrites it.
                int networkType = 1;
                resolved: {
                    noNetworkInfo: {
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            // Reading network info without network-state permission throws
                            // SecurityException; that yields code 0 instead of crashing the
                            // receiver.
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException exception) {
                                break noNetworkInfo;
                            }
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                int type = activeNetworkInfo.getType();
                                cellular: {
                                    // Types 0, 4 and 5 go to the subtype switch. Type 1 (Wi-Fi)
                                    // maps to 2, 6 to 5, 9 to 7, and anything else to 8.
                                    if (type != 0) {
                                        if (type == 1) {
                                            networkType = 2;
                                            break resolved;
                                        }
                                        if (type != 4 && type != 5) {
                                            if (type != 6) {
                                                if (type != 9) {
                                                    networkType = 8;
                                                    break resolved;
                                                }
                                                networkType = 7;
                                                break resolved;
                                            }
                                            // Leaves the cellular block directly, so type 6 skips
                                            // the subtype switch and lands on code 5.
                                            break cellular;
                                        }
                                    }
                                    // For a connected mobile network, subtype 2 gives 3, subtype
                                    // 13 leaves the switch and becomes 5 below, and an unlisted
                                    // subtype such as 0 gives 6.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break resolved;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break resolved;
                                        case 13:
                                            // Unlike the other cases, this break leaves only the
                                            // switch, so execution continues to networkType = 5.
                                            break;
                                        case 18:
                                            networkType = 2;
                                            break resolved;
                                        case 20:
                                            // Subtype 20 counts as 9 only when lh0.a is at least
                                            // 29; otherwise it jumps out to code 0.
                                            if (lh0.a >= 29) {
                                                networkType = 9;
                                                break resolved;
                                            }
                                            break noNetworkInfo;
                                        default:
                                            networkType = 6;
                                            break resolved;
                                    }
                                }
                                networkType = 5;
                            }
                            // Reached with networkType still 1 when no connected network exists,
                            // and with 5 after the lines above.
                            break resolved;
                        }
                    }
                    // Reached when the manager is null, on SecurityException, or for subtype 20
                    // below the lh0.a threshold.
                    networkType = 0;
                }
                int sdkInt = lh0.a;
                td0 observer = (td0) this.target;
                // For code 5 when lh0.a is at least 31, a kc0 callback for the observer is
                // registered on the main executor and then unregistered at once. On this path
                // td0.f is called here only if that throws, and it then reports 5 directly.
                if (sdkInt >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        kc0 callback = new kc0(observer, 0);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    }
                    catch (RuntimeException exception) {
                        td0.f(observer, 5);
                    }
                }
                else {
                    // All other codes, including 0 and 1, go straight to td0.f.
                    td0.f(observer, networkType);
                }
                return;
            }
            // Same pattern as kind 0. It ignores the sticky replay, then passes qb1.c's result for
            // the context, the intent and the target's L and t fields to i().
            case 7: {
                if (isInitialStickyBroadcast()) {
                    return;
                }
                zp_2 adsTarget = (zp_2) this.target;
                adsTarget.i(qb1.c(context, intent, (n41) adsTarget.L, (tb1) adsTarget.t));
                return;
            }
            // Turns two actions into Handler messages on picasso.i. Airplane mode sends what 10
            // with arg1 set to 1 or 0. A connectivity change sends what 9 carrying the active
            // NetworkInfo. Other actions and a null intent are ignored.
            case 8: {
                if (intent != null) {
                    String action = intent.getAction();
                    com.squareup.picasso.n_2 picasso = (com.squareup.picasso.n_2) this.target;
                    if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                        // Without a state extra no message is sent, so the false default of
                        // getBooleanExtra is never reported as a real value.
                        if (intent.hasExtra("state")) {
                            int airplaneMode = intent.getBooleanExtra("state", false) ? 1 : 0;
                            Handler handler = (com.squareup.picasso.l_2) picasso.i;
                            handler.sendMessage(handler.obtainMessage(10, airplaneMode, 0));
                        }
                    }
                    else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        StringBuilder sb = com.squareup.picasso.q0_2.a;
                        // getActiveNetworkInfo returns null when no default network exists, and
                        // that null is still sent as the message object.
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                        Handler handler = (com.squareup.picasso.l_2) picasso.i;
                        handler.sendMessage(handler.obtainMessage(9, activeNetworkInfo));
                    }
                }
                return;
            }
            case 9: {
                ((BroadcastHandler) this.target).onBroadcast();
                return;
            }
            // Completes a pending token request. Success needs both the TokenRequestSuccess extra
            // and a non-null token in the freshly fetched store state. Anything else, including a
            // null intent, reports the store's error to the callback. Without a callback nothing
            // is reported, though store is still replaced.
            case 10: {
                TokenRequestHandler tokenHandler = (TokenRequestHandler) this.target;
                if ((intent != null) && (intent.getExtras() != null)) {
                    intent.getExtras().containsKey("authCancelled");
                }
                // Re-reads the store singleton on every broadcast, so the token and error below
                // reflect its latest state.
                tokenHandler.store = AuthStore.getInstance(context);
                boolean requestSucceeded = intent != null ? intent.getBooleanExtra("TokenRequestSuccess", false) : false;
                AccessToken token = tokenHandler.store.getState().token;
                AuthCallback callback = tokenHandler.callback;
                if (callback != null) {
                    if (requestSucceeded && (token != null)) {
                        // Marks the handler logged in and caches the token before notifying the
                        // callback and broadcasting.
                        tokenHandler.status = "loggedIn";
                        tokenHandler.token = token;
                        callback.completeWithSuccess(token);
                        // Announces the token locally under accessTokenReceiver; the default
                        // branch of this method reads the same three extra keys.
                        Intent tokenIntent = new Intent("accessTokenReceiver");
                        tokenIntent.putExtra("accessToken", token.value);
                        Long expireTime = token.expireTime;
                        // A missing expiry is sent as -1, matching the -1 default that the default
                        // branch uses when reading it.
                        if (expireTime == null) {
                            tokenIntent.putExtra("tokenExpireTime", -1L);
                        }
                        else {
                            tokenIntent.putExtra("tokenExpireTime", expireTime);
                        }
                        tokenIntent.putExtra("authenticationState", LoginState.LoggedIn);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(tokenIntent);
                    }
                    else {
                        callback.completeWithFailure(tokenHandler.store.getState().error);
                    }
                }
                return;
            }
            // Any non-null intent completes the target's current request with true; the intent's
            // content is not read.
            case 11: {
                if (intent != null) {
                    AuthFlow authFlow = (AuthFlow) this.target;
                    AuthFlow.complete(authFlow, authFlow.request, true);
                }
                return;
            }
            // Redistributes one broadcast to the receivers held as keys of the WeakHashMap
            // registry.G whose IntentFilter value has the intent's action. The lock on registry
            // covers both matching and dispatch.
            case 12: {
                do0 registry = (do0) this.target;
                synchronized (registry) {
                    // Matches are collected first and dispatched afterwards, so a receiver that
                    // changes G from its own onReceive cannot disturb the iteration over the entry
                    // set.
                    ArrayList matchingReceivers = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) registry.G).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            matchingReceivers.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = matchingReceivers.size();
                    for (int index = 0; index < size; index++) {
                        ((BroadcastReceiver) matchingReceivers.get(index)).onReceive(context, intent);
                    }
                }
                return;
            }
            // USER_PRESENT sets userPresent, SCREEN_OFF clears it, and any other action leaves it
            // unchanged.
            case 13: {
                ScreenStateTracker tracker = (ScreenStateTracker) this.target;
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    tracker.userPresent = true;
                }
                else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    tracker.userPresent = false;
                }
                return;
            }
            case 14: {
                // A missing plugged extra reads as -1 and zero means no power source, so both
                // count as unplugged. Any positive plug type counts as plugged. The flag is posted
                // to the Handler in the target's H field as MediaTask 6, not applied here.
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    boolean unplugged = !(intent.getIntExtra("plugged", -1) > 0);
                    ((Handler) ((uh0) this.target).H).post(new MediaTask(6, this, unplugged));
                }
                return;
            }
            // Reads two independent extras, type and update, so one intent can both bump the badge
            // and refresh a screen. An intent without extras is ignored.
            case 15: {
                if (intent.getExtras() != null) {
                    String type = intent.getExtras().getString("type");
                    MainActivity activity = (MainActivity) this.target;
                    if (type != null) {
                        if (type.equals("notification")) {
                            // The counter lives in appState, so the badge always shows the running
                            // total; for example, the third notification displays 3.
                            activity.appState.notificationCount++;
                            // The badge is shown once the first notification arrives.
                            if (activity.notificationBadge.getVisibility() == View.GONE) {
                                activity.notificationBadge.setVisibility(View.VISIBLE);
                            }
                            activity.notificationBadge.setText(String.valueOf(activity.appState.notificationCount));
                        }
                        else if (type.equals("update-user")) {
                            User user = (User) intent.getExtras().getParcelable("user");
                            if (user != null) {
                                // The user is applied through an ActionRunnable passed to
                                // runOnUiThread, which runs it at once when already on the UI
                                // thread and posts it otherwise.
                                activity.runOnUiThread(new ActionRunnable(1, this, user));
                            }
                        }
                    }
                    String update = intent.getExtras().getString("update");
                    if (update != null) {
                        if (update.equals("reservation")) {
                            // Refreshes only when reservations is the current destination;
                            // otherwise the update is dropped, not queued.
                            NavDestination destination = activity.navController.getCurrentDestination();
                            if ((destination != null) && (destination.getId() == R.id.nav_my_reservations)) {
                                Fragment hostFragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
                                if (hostFragment != null) {
                                    // Takes the first child fragment of the nav host as the
                                    // reservations screen.
                                    MyReservationsFragment myReservationsFragment = (MyReservationsFragment) hostFragment.getChildFragmentManager().getFragments().get(0);
                                    // Setting credits to true and then false leaves it false,
                                    // while observers active at that moment see both values.
                                    myReservationsFragment.viewModel.credits.setValue(true);
                                    myReservationsFragment.viewModel.credits.setValue(false);
                                }
                            }
                        }
                        else if (update.equals("subscriptions")) {
                            NavDestination destination = activity.navController.getCurrentDestination();
                            if ((destination != null) && (destination.getId() == R.id.nav_subscriptions)) {
                                Fragment hostFragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
                                if (hostFragment != null) {
                                    SubscriptionsFragment subscriptionsFragment = (SubscriptionsFragment) hostFragment.getChildFragmentManager().getFragments().get(0);
                                    try {
                                        // lets the compiler accept the IOException catch below
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        // Reloads the subscription packets; an IOException's
                                        // message is shown through the fragment's message dialog.
                                        subscriptionsFragment.loadPackets();
                                    }
                                    catch (IOException exception) {
                                        subscriptionsFragment.messageDialog.showMessage(exception.getMessage());
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 16: {
                if (intent != null) {
                    ((BroadcastConstraintTracker) this.target).onBroadcastReceive(intent);
                }
                return;
            }
            case 17: {
                // Only CONNECTIVITY_CHANGE is handled. The tracker re-reads its current state, and
                // the result is stored via setState.
                if ((intent != null) && (intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE"))) {
                    WorkLogger.get().debug(NetworkConstraintTracker.TAG, "Network broadcast received");
                    NetworkConstraintTracker tracker = (NetworkConstraintTracker) this.target;
                    tracker.setState(tracker.readState());
                }
                return;
            }
            case 18: {
                // Same classification as kind 6, but the threshold comes from BuildVersion.sdkInt
                // and the result goes to NetworkTypeMonitor.updateNetworkType. Here the starting
                // code is 0, and it is set to 1 only when a manager exists but its active network
                // is missing or disconnected.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                int networkType = 0;
                resolved: {
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException exception) {
                            break resolved;
                        }
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            int type = activeNetworkInfo.getType();
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break resolved;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8;
                                            break resolved;
                                        }
                                        networkType = 7;
                                        break resolved;
                                    }
                                    networkType = 5;
                                    break resolved;
                                }
                            }
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    // Subtype 20 becomes 9 from sdkInt 29 upward and 0 below it;
                                    // for example, a connected subtype-20 network with sdkInt 28
                                    // reports 0.
                                    networkType = BuildVersion.sdkInt < 29 ? 0 : 9;
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                        }
                        else {
                            networkType = 1;
                        }
                    }
                }
                int sdkInt = BuildVersion.sdkInt;
                NetworkTypeMonitor monitor = (NetworkTypeMonitor) this.target;
                // With sdkInt 31 or more and code 5, a kc0 built with 1 is registered and then
                // unregistered at once. updateNetworkType is called here only if that throws.
                if (sdkInt >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        kc0 callback = new kc0(monitor, 1);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    }
                    catch (RuntimeException exception) {
                        NetworkTypeMonitor.updateNetworkType(monitor, 5);
                    }
                }
                else {
                    NetworkTypeMonitor.updateNetworkType(monitor, networkType);
                }
                return;
            }
            case 19: {
                handleInstallUpdate(context, intent);
                return;
            }
            // Reads the extra keys kind 10 writes. accessToken always overwrites
            // tokenState.accessToken, becoming null when the extra is absent. authenticationState
            // is replaced only when the extra is an AuthenticationState.
            default: {
                if (intent != null) {
                    TokenUpdateHandler updateHandler = (TokenUpdateHandler) this.target;
                    updateHandler.tokenState.accessToken = intent.getStringExtra("accessToken");
                    Serializable serializableExtra = intent.getSerializableExtra("authenticationState");
                    TokenState tokenState = updateHandler.tokenState;
                    if ((serializableExtra != null) && (serializableExtra instanceof AuthenticationState)) {
                        tokenState.authenticationState = (AuthenticationState) serializableExtra;
                    }
                    intent.getLongExtra("tokenExpireTime", -1L);
                }
                return;
            }
        }
    }

    /**
     * Turns an install-status broadcast into an InstallState and hands it to every listener in
     * registry.listeners. Intents naming another package, or lacking package.name, are only logged
     * and dropped. Missing numeric extras default to 0.
     */
    private void handleInstallUpdate(Context context, Intent intent) {
        ListenerRegistry registry = (ListenerRegistry) this.target;
        if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
            registry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
            return;
        }
        Logger logger = registry.logger;
        logger.log("List of extras in received intent:", new Object[0]);
        // Logs every extra first; the values used to build the state are then logged again one by
        // one.
        for (String key : intent.getExtras().keySet()) {
            logger.log("Key: %s; value: %s", key, intent.getExtras().get(key));
        }
        Logger updateLogger = registry.logger;
        updateLogger.log("List of extras in received intent needed by fromUpdateIntent:", new Object[0]);
        updateLogger.log("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
        updateLogger.log("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
        InstallState installState = InstallState.zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
        registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
        synchronized (registry) {
            // Iterates a copy made under the registry lock, so a listener that adds or removes
            // listeners during onStateUpdate cannot break the loop.
            for (Object listener : new HashSet<>(registry.listeners)) {
                ((UpdateStateListener) listener).onStateUpdate(installState);
            }
        }
    }

    /**
     * Registers this receiver for CONNECTIVITY_CHANGE on the same object kind 1 later unregisters
     * from. target must already be a SyncTask, and this call must precede any kind-1 broadcast.
     */
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3) || ((Build.VERSION.SDK_INT == 23) && Log.isLoggable("FirebaseMessaging", 3))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((FirebaseMessaging) ((SyncTask) this.target).firebaseMessaging).b.registerReceiver(this, intentFilter);
    }
}
