/*
 * Collects a remote source's flow with a StateCollector wrapping the given MutableState, returning
 * at once when the source is not a RemoteSource or its flow is null.
 */
package app.payment.ui

import androidx.compose.runtime.MutableState
import core.RemoteSource
import data.Source

class RemoteSourceCollector(
    private val source: Source,
    private val state: MutableState<Any?>,
) {
    suspend fun collect() {
        val remoteSource = source as? RemoteSource ?: return
        val flow = remoteSource.flow ?: return
        flow.collect(
            StateCollector(
                value = state,
                arity = 1,
            ),
        )
    }
}
