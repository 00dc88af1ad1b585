/*
 * Collects a flow whose four untyped fields mean different things per mode. In mode 0, which
 * CheckoutCollector uses, each Boolean is passed to ToggleActions along with the selected key,
 * settings, context and current destination. In any other mode, one child job per emission is kept
 * in a shared Ref. A mode that does not match the field types fails with ClassCastException inside
 * emit.
 */
package app.forms2

import android.content.Context
import app.actions.ToggleActions
import app.parcel.ParcelReader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import p0.b1_2

class FlowEmitter(@JvmField val input: Any?,
                  @JvmField val settings: Any?,
                  @JvmField val context: Any?,
                  @JvmField val holder: Any?,
                  @JvmField val mode: Int) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            val booleanValue = value as Boolean
            val s = (input as SearchItemState).selectedKey()
            val holderSettings = settings as SettingsHolder
            // The reader receives the inverse of the holder's enabled flag.
            val result = ParcelReader.read(s, booleanValue, holderSettings.config, !holderSettings.enabled)
            val destination = (holder as b1_2<*>).value as NavDestination
            ToggleActions.handle(holderSettings, context as Context, destination, result, s)
            return
        }
        // Cancel and await the previous child before launching the next one.
        val previousJob = (input as Ref.ObjectRef<Job?>).element
        previousJob?.let {
            it.cancel(vp.o_2("Child of the scoped flow was cancelled"))
            it.join()
        }
        val jobRef = input as Ref.ObjectRef<Job?>
        val downstream = holder as FlowCollector<*>
        val transform = context as vp.n_2
        val block = vp.k_2(transform, downstream, value, null)
        // UNDISPATCHED runs the block on the current thread up to its first suspension before emit
        // returns.
        jobRef.element = (settings as CoroutineScope).launch(
            start = CoroutineStart.UNDISPATCHED,
            block = block as suspend CoroutineScope.() -> Unit
        )
    }

}
