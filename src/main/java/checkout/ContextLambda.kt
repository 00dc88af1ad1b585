/*
 * Ignores the given context and always returns an empty migrations list for the store pipeline.
 */
package checkout

import android.content.Context
import kotlin.jvm.internal.Lambda

// Default migrations provider: no migrations.
internal object ContextLambda : Lambda<List<Any?>>(1), (Context) -> List<Any?> {
    override fun invoke(context: Context): List<Any?> = emptyList()
}
