/*
 * Builds one of several objects on demand, picking which by an integer id fixed at construction.
 * Each get() call reads the three stored providers and casts their values to the types that case
 * expects. It then constructs a new result, so a provider of the wrong kind for an id fails with
 * ClassCastException. The first public constructor takes the id explicitly. The second always
 * selects case 1 and reorders its arguments into the private fields.
 */
package analytics

import android.content.Context
import fl.g_2
import gj.m_2
import gj.n_2
import mk.f_2
import mk.u0_2
import on.h_2
import pl.p_2
import ri.q_2
import rj.i0_2
import uk.r_2
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class DependencyFactory private constructor(
    val id: Int,
    val firstProvider: so.a_2<*>,
    val secondProvider: h_2<*>,
    val thirdProvider: so.a_2<*>,
) : on.d_2<Any> {

    constructor(firstProvider: h_2<*>, secondProvider: h_2<*>, thirdProvider: so.a_2<*>, id: Int) :
        this(id, firstProvider, secondProvider, thirdProvider)

    /**
     * thirdProvider comes first here, and case 1 reads it as the Context.
     */
    constructor(thirdProvider: so.a_2<*>, firstProvider: so.a_2<*>, secondProvider: h_2<*>) :
        this(1, firstProvider, secondProvider, thirdProvider)

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        // Ids 0 through 5 have their own cases, and any other id, negative ones included, falls to
        // the else branch.
        return when (id) {
            0 -> {
                // Case 0 requires firstProvider to be an n_2 and secondProvider a dj.a_2, or these
                // casts throw.
                val analyticsRequestExecutor = (firstProvider as n_2).get() as m_2
                val analyticsRequestFactory = (secondProvider as dj.a_2).get() as gj.d_2
                val workContext = thirdProvider.get() as CoroutineContext
                AnalyticsDependencies(analyticsRequestExecutor, analyticsRequestFactory, workContext)
            }
            1 -> {
                val context = thirdProvider.get() as Context
                // Generic types are erased, so these casts check only for a Function0 and a Set,
                // not the String return or elements.
                val valueProvider = firstProvider.get() as () -> String
                val values = secondProvider.get() as Set<String>
                f_2(context, valueProvider, values)
            }
            2 -> {
                val firstDependency = (firstProvider as h_2<*>).get() as u0_2
                val workContext = thirdProvider.get() as CoroutineContext
                // The secondProvider object itself is passed, not its value, so p_2 reads it
                // whenever it chooses.
                p_2(firstDependency, secondProvider, workContext)
            }
            3 -> {
                // Case 3 reads the field a of each on.e_2 wrapper rather than calling get().
                val publishableKeyProvider = (firstProvider as on.e_2<*>).a as () -> String?
                val stripeAccountIdProvider = (secondProvider as on.e_2<*>).a as () -> String?
                val googlePayConfig = (thirdProvider as on.e_2<*>).a as i0_2
                // static field read, result unused
                q_2.c
                // Both lambdas run on every get(), so each built object sees their current values.
                val publishableKey = publishableKeyProvider()
                val stripeAccountId = stripeAccountIdProvider()
                val options = ri.j(publishableKey, stripeAccountId)
                val country = Locale.JAPAN.country
                // Example: if googlePayConfig.t is "jp", it matches Locale.JAPAN.country "JP"
                // ignoring case, so isJapan is true.
                val isJapan = googlePayConfig.t.equals(country, ignoreCase = true)
                q_2(options, isJapan)
            }
            4 -> {
                val firstDependency = (firstProvider as h_2<*>).get() as g_2
                val secondDependency = (secondProvider as dj.b_2).get() as tj.b_2
                val thirdDependency = thirdProvider.get() as uj.l_2
                tj.m_2(firstDependency, secondDependency, thirdDependency)
            }
            5 -> {
                val firstDependency = (firstProvider as h_2<*>).get() as r_2
                // Only secondProvider is read through the base get() with no h_2 cast.
                val secondDependency = secondProvider.get() as uk.b_2
                val context = (thirdProvider as h_2<*>).get() as Context
                uk.m_2(firstDependency, secondDependency, context)
            }
            else -> {
                val firstDependency = (firstProvider as h_2<*>).get() as u0_2
                // In this branch the flag passed to zk.e_2 is always false.
                val enabled = false
                val secondDependency = secondProvider.get() as () -> String?
                val thirdDependency = (thirdProvider as fl.a_2).get() as () -> String?
                zk.e_2(firstDependency, enabled, secondDependency, thirdDependency)
            }
        }
    }
}
