/*
 * Lazily builds one DataSourceAdapter per delegate, on the first read of the property from any
 * Context, using double-checked locking. The pipeline behind it combines a CallbackAction wrapping
 * a kind-0 MultiTaskAction, which resolves datastore/checkout.preferences_pb under the app's files
 * directory, a MigrationRunner over the produced migrations, an s0_2 value and the supplied
 * coroutine scope.
 */
package checkout

import actions.CallbackAction
import android.content.Context
import com.solretix.support.s0_2
import datastore.MigrationRunner
import flow2.Pipeline
import fieldmap.DataSourceAdapter
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Creates the store once, on first access, guarded by [lock].
internal class DataStoreDelegate(
    internal val produceMigrations: (Context) -> List<Any?>,
    internal val scope: CoroutineScope
) :
    ReadOnlyProperty<Context, DataSourceAdapter> {
    private val lock = Any()

    /**
     * Volatile, so a thread that skips the lock still sees an instance fully published by another
     * thread.
     */
    @Volatile
    private var INSTANCE: DataSourceAdapter? = null

    override operator fun getValue(thisRef: Context, property: KProperty<*>): DataSourceAdapter {
        return INSTANCE ?: synchronized(lock) {
            // Checked again inside the lock because another thread may have created the instance
            // while this one waited.
            if (INSTANCE == null) {
                // The application context is used, so the store keeps no reference to whichever
                // Context happened to read the property first.
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations(applicationContext)
                val coroutineScope = scope
                val target = MultiTaskAction(0, applicationContext, this)
                val tFun = CallbackAction(target, 6)
                val consumeMessage = s0_2(26)
                val migrations2 =
                    listOf(MigrationRunner(migrations, null))
                val pl = Pipeline(tFun, migrations2, consumeMessage, coroutineScope)
                INSTANCE = DataSourceAdapter(pl)
            }
            INSTANCE!!
        }
    }
}
