/*
 * Implements on.d_2 with a single get() that builds one of eight results, picked by the variant
 * fixed at construction, from two stored dependencies. The first constructor takes the variant
 * directly. The other two fix it to 1 and 5 and do not keep their module argument. Each branch
 * casts both dependencies to the types it expects, so a dependency of the wrong kind for the
 * variant fails with ClassCastException only when get() runs. buildPaymentsConfig is the static
 * helper behind variant 2.
 */
package payments

import android.content.Context

class PaymentsProvider : on.d_2<Any?> {
    @JvmField val variant: Int
    @JvmField val secondDependency: so.a_2<*>
    @JvmField val firstDependency: Any

    /**
     * Values 0 to 6 select their own branch, and any other value, including negatives, falls to
     * the final branch.
     */
    constructor(firstDependency: Any, secondDependency: so.a_2<*>, variant: Int) {
        this.variant = variant
        this.firstDependency = firstDependency
        this.secondDependency = secondDependency
    }

    /**
     * Places the factories in the slots branch 1 reads: context first, args second.
     */
    constructor(module: gk.g_2, contextFactory: on.e_2<*>, argsFactory: on.e_2<*>) {
        variant = 1
        firstDependency = contextFactory
        secondDependency = argsFactory
    }

    /**
     * The slots are swapped here: the context provider goes to secondDependency and the logger
     * provider to firstDependency, which is how branch 5 reads them.
     */
    constructor(module: com.solretix.a.p0_2, contextProvider: on.h_2<*>, loggerProvider: so.a_2<*>) {
        variant = 5
        secondDependency = contextProvider
        firstDependency = loggerProvider
    }

    override fun get(): Any? {
        return when (variant) {
            0 -> {
                val enabled = (secondDependency as on.h_2<*>).get() as Boolean
                if (enabled) aj.e_2.a else aj.e_2.b
            }
            1 -> {
                val context = (firstDependency as on.e_2<*>).a as Context
                val args = (secondDependency as on.e_2<*>).a as al.h_2
                // When args.t or its J is null, branch 1 returns null instead of building
                // anything.
                val key = args.t?.J
                if (key != null) {
                    val emptyValue = uo.v_2.a
                    val applicationContext = context.applicationContext
                    val logger = aj.e_2.b
                    val ioContext = rp.m0.c
                    n1.c_2.Q(ioContext)
                    val requestExecutor = gj.m_2(logger, ioContext)
                    val source = mk.f_2(applicationContext, c7.r_2(applicationContext, 5), emptyValue)
                    val repository = tk.f_2(requestExecutor, source)
                    // The same context and key are passed both to nm.e_2 and directly to nm.f_2.a.
                    nm.f_2.a(context, key, se.d_2(), nm.d_2(context), nm.e_2(context, key), repository)
                } else {
                    null
                }
            }
            // secondDependency provides the configuration.
            2 -> buildPaymentsConfig(
                (firstDependency as on.e_2<*>).a as Context,
                secondDependency.get() as fl.p_2
            )
            3 -> {
                val appContext = (firstDependency as on.e_2<*>).a as Context
                val workContext = secondDependency.get() as xo.j
                a0.b_2(16, appContext, workContext)
            }
            4 -> {
                val requestExecutor = (firstDependency as gj.n_2).get() as gj.m_2
                val requestFactory = (secondDependency as gj.h_2).get() as gj.d_2
                // The work context comes from the shared mj.a_2.a provider, not from this
                // instance's dependencies.
                val workContext = mj.a_2.a.get() as xo.j
                lj.n_2(requestExecutor, requestFactory, workContext)
            }
            5 -> {
                val appContext = (secondDependency as on.h_2<*>).get() as Context
                val logger = (firstDependency as so.a_2<*>).get() as aj.d_2
                mk.t_2(17, appContext, logger)
            }
            6 -> {
                val googlePayConfig = (firstDependency as on.e_2<*>).a as rj.i0_2
                val paymentsClientFactory = (secondDependency as on.h_2<*>).get() as rj.f_2
                paymentsClientFactory.a(googlePayConfig.a)
            }
            else -> {
                val requestExecutor = (firstDependency as gj.n_2).get() as gj.m_2
                // Calls get() on another PaymentsProvider, so that provider's own variant must
                // yield a gj.d_2, as variant 2 does.
                val requestFactory = (secondDependency as PaymentsProvider).get() as gj.d_2
                tk.f_2(requestExecutor, requestFactory)
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildPaymentsConfig(
            context: Context,
            paymentConfiguration: fl.p_2,
        ): gj.d_2 {
            val packageManager = context.packageManager
            val packageName = context.packageName.orEmpty()
            // packageInfo becomes null if the lookup throws for any reason, and gj.d_2 receives
            // that null.
            val packageInfo = runCatching {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0)
            }.getOrNull()
            // The configuration is wrapped by fl.m_2 with 0, and u8.f_2(context, 17) is wrapped
            // with 4.
            return gj.d_2(
                packageManager,
                packageInfo,
                packageName,
                fl.m_2(paymentConfiguration, 0),
                fl.m_2(u8.f_2(context, 17), 4),
            )
        }
    }
}
