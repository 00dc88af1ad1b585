/*
 * Holds a request executor, a request factory and a coroutine context, built by DependencyFactory
 * case 0.
 */
package analytics

import gj.d_2
import gj.m_2
import kotlin.coroutines.CoroutineContext

class AnalyticsDependencies(
    val analyticsRequestExecutor: m_2,
    val analyticsRequestFactory: d_2,
    val workContext: CoroutineContext,
)
