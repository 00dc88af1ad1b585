/*
 * Caches one content entry per item key and hands out composable content lambdas for items,
 * reusing an entry while its index and content type stay the same. restoreValue answers with a
 * key's content type from the cache first, and otherwise from the registry supplied by
 * registryProvider.
 */
package app.scroll

import app.compose.lambda.ContentLambda
import app.compose.lambda.StateLambda
import app.payment.ui.ComposableLambdas
import items.ItemRegistry
import saveable.SaveableStateHolder
import java.util.LinkedHashMap

class SaveableContentHolder(
    @JvmField val saveableStateHolder: SaveableStateHolder,
    @JvmField val registryProvider: StateLambda,
) {
    /** Cached content entries, one per item key. */
    @JvmField val entries = LinkedHashMap<Any?, ContentEntry>()

    fun contentFor(index: Int, key: Any?, state: Any?): Function2<*, *, *> {
        val containerEntry = entries[key]
        // A cached entry is reused only if both index and state match; otherwise a new entry
        // replaces it under the same key.
        if (containerEntry != null && containerEntry.index == index && containerEntry.contentType == state) {
            val existingContent = containerEntry.content
            if (existingContent != null) return existingContent

            val newContent = ComposableLambdas.composableLambda(
                1403994769,
                ContentLambda(6, containerEntry.holder, containerEntry),
                true,
            )
            containerEntry.content = newContent
            return newContent
        }

        val newEntry = ContentEntry(this, index, key, state)
        entries[key] = newEntry
        return newEntry.content ?: ComposableLambdas.composableLambda(
            1403994769,
            ContentLambda(6, this, newEntry),
            true,
        ).also { newEntry.content = it }
    }

    fun restoreValue(key: Any?): Any? {
        if (key == null) return null
        // Unknown keys fall back to the registry, and a key absent there (index -1) yields null.
        entries[key]?.let { return it.contentType }
        val registry = registryProvider.invoke() as ItemRegistry
        val index = registry.keyIndexMap.indexOf(key)
        return if (index == -1) null else registry.contentTypeAt(index)
    }
}
