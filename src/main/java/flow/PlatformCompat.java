/*
 * Gathers static one-line wrappers over newer Android framework APIs: ad-services request
 * builders, an activity transition override and SurfaceView sync helpers, plus two empty methods.
 * Each method only forwards to the framework, so callers must run on an API level that provides
 * the call.
 */
package flow;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import gr.zallatro.trainingpro.R;

public abstract class PlatformCompat {
    public static void newDeletionRequestBuilder() {
        // The builder is created and discarded; nothing is returned or configured.
        new DeletionRequest.Builder();
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder setAdsSdkName(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static void overrideFadeTransition(Activity activity) {
        // Enter and exit use the fade-in and fade-out resources respectively.
        activity.overrideActivityTransition(1, R.anim.stripe_transition_fade_in, R.anim.stripe_transition_fade_out);
    }

    public static void emptyHook() {
    }

    public static void emptyCallback() {
    }

    public static SurfaceSyncGroup newSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void setSurfaceLifecycleMode(SurfaceView view) {
        view.setSurfaceLifecycle(2);
    }
}
