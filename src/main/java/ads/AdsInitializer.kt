/*
 * Builds, in one constructor pass, the object graph behind the three public fields. A release flag
 * picks the mode value for adActivityListenerHandler. A shared holder carries the application
 * context into the window and platform objects. The app's version code is stored in
 * pendingCallbacks, which goes both to a call on coroutineContext and to ch_2. ch_2 receives every
 * collaborator built here and is wrapped by c0_2 as adManagerInternal, and the zl.e_2 instance is
 * called only after that.
 */
package ads

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.solretix.support.c0_2
import com.google.android.gms.internal.ads.ch_2
import com.google.android.gms.internal.ads.m3_2

/** Internal initializer for SDK components. */
class AdsInitializer @Throws(PackageManager.NameNotFoundException::class) constructor(
    context: Context,
    isBuildTypeRelease: Boolean,
    coroutineContext: xo.j
) {

    @JvmField val internalAdsStore: em.o0_2
    @JvmField val adActivityListenerHandler: bm.e_2
    @JvmField val adManagerInternal: c0_2

    init {
        // Touch the object so that it is initialized
        gm.a_2.a

        val applicationContext = context.applicationContext
        // Release builds select em.n0.J and all other builds em.n0.I.
        val mode = if (isBuildTypeRelease) em.n0.J else em.n0.I

        adActivityListenerHandler = bm.e_2(applicationContext, null, null, mode, 246)

        val activityEventInternal = cm.g_2(
            adActivityListenerHandler,
        )

        val contextHolder = r9.j()

        // contextHolder is shared by windowInfoProvider and platformInfo below, so both read this
        // same application context.
        contextHolder.a = context.applicationContext

        val atomicBooleanRequestConfiguration = zl.e_2()

        val atomicBooleanInitialized = em.o0_2()

        val displayContext = context.applicationContext
        val windowInfoProvider = we.d_2()
        windowInfoProvider.a = contextHolder
        windowInfoProvider.b = displayContext.resources.displayMetrics

        val platformInfo = m3_2()
        platformInfo.a = Build.VERSION.SDK_INT
        platformInfo.t = contextHolder

        // -1 when the package info cannot be read
        val versionCode = runCatching {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }.getOrDefault(-1)

        // A failed lookup passes -1 on unchanged, both here and into pendingCallbacks.
        val versionSource = b5.j(context, versionCode, coroutineContext)
        val pendingCallbacks = m3_2()
        pendingCallbacks.t = versionSource
        pendingCallbacks.a = versionCode

        rp.e0_2.v(rp.e0_2.a(coroutineContext), null, null, zl.b_2(pendingCallbacks, null), 3)

        val adInternal = ch_2(
            windowInfoProvider,
            platformInfo,
            atomicBooleanRequestConfiguration,
            activityEventInternal,
            pendingCallbacks,
            atomicBooleanInitialized,
            adActivityListenerHandler,
            coroutineContext,
        )

        adManagerInternal = c0_2(
            adInternal,
            false,
            activityEventInternal,
            9,
        )

        atomicBooleanRequestConfiguration.a()
        context.applicationContext

        // This is the same instance handed to ch_2, so anything ch_2 writes to it is visible
        // through internalAdsStore.
        internalAdsStore = atomicBooleanInitialized
    }
}
