/*
 * Builds one of four objects from six stored providers, chosen by an integer variant: 0 builds a
 * ConfirmationViewModel, 1 a SelectionInteractor, 2 a DefaultRepository, and any other value a
 * SessionRepository. get() reads the providers in the order and with the casts each variant needs.
 * The typed second constructor fixes the variant at 3, so it always takes the SessionRepository
 * path. Every call to get() constructs a new instance rather than returning a cached one.
 */
package payment

import androidx.lifecycle.n1_2
import bindings.BindingProvider
import confirmation.ConfirmationArgs
import confirmation.ConfirmationViewModel
import core.ReporterProvider
import core.Repository
import core.Settings
import core.SettingsProvider
import coroutine.WorkContext
import defaults.LaunchDefaults
import functions.IndexedFunction
import inject.Provider
import inject.factory.Factory
import inject.factory.InstanceFactory
import inject.factory.ProviderHandle
import interactor.SelectionInteractor
import launch.LaunchOptions
import launcher.StripePaymentLauncherAssistedFactory
import logging.Logger
import model.Client
import model.Session
import model.SessionProvider
import reporting.ReporterFactory
import repository.DefaultRepository
import sessions.SessionRepository
import settings.Preferences
import tracking.Reporter

class ProviderFactory : Factory {
    /**
     * Picks the branch in get(); only 0, 1 and 2 have their own branches, and every other value
     * falls through to the SessionRepository branch.
     */
    val variant: Int
    val second: Provider
    val third: Provider
    val fourth: Provider
    val first: Provider
    val fifth: Provider
    val sixth: Provider

    /**
     * The caller must pass providers whose runtime types match the casts used for the chosen
     * variant, otherwise get() fails with a ClassCastException.
     */
    constructor(
        first: Provider,
        second: Provider,
        third: Provider,
        fourth: Provider,
        fifth: Provider,
        sixth: Provider,
        variant: Int
    ) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    override fun get(): Any {
        return when (variant) {
            0 -> {
                // For variant 0, first must be a ProviderHandle, third and fourth InstanceFactory,
                // fifth a BindingProvider and sixth a ReporterProvider.
                val savedStateHandle = (first as ProviderHandle).get() as n1_2
                val defaults = LaunchDefaults.INSTANCE
                val stripePaymentLauncherAssistedFactory =
                    (third as InstanceFactory).instance as StripePaymentLauncherAssistedFactory
                // The index may be null; it is wrapped together with the constant 11 into an
                // IndexedFunction without any check.
                val index = (fourth as InstanceFactory).instance as Int?
                val args = (fifth as BindingProvider).get() as ConfirmationArgs
                val reporter = (sixth as ReporterProvider).get() as Reporter
                // The second provider is handed over as the handle object itself, not as a value
                // read from it.
                val handle = second as ProviderHandle
                ConfirmationViewModel(
                    args,
                    handle,
                    defaults,
                    stripePaymentLauncherAssistedFactory,
                    null,
                    savedStateHandle,
                    IndexedFunction(index, 11),
                    reporter,
                    null
                )
            }
            1 -> {
                val session = (first as SessionProvider).get() as Session
                // Here second is never asked for a value; the provider object itself is cast to
                // LaunchOptions, so it must implement that type.
                val logger = third.get() as Logger
                val reporter = (fourth as ReporterFactory).get() as Reporter
                val context = fifth.get() as WorkContext
                // Only the Set type is checked, so element types are not verified at this point.
                val set = sixth.get() as Set<*>
                SelectionInteractor(session, second as LaunchOptions, logger, reporter, context, set)
            }
            2 -> {
                // Variant 2 calls plain get() on each provider, so any Provider implementation
                // works as long as its result has the expected type.
                val settings = first.get() as Settings
                val client = second.get() as Client
                val reporter = third.get() as Reporter
                val context = fourth.get() as WorkContext
                val logger = fifth.get() as Logger
                val preferences = sixth.get() as Preferences
                DefaultRepository(settings, client, reporter, context, logger, preferences)
            }
            else -> {
                val session = (second as SessionProvider).get() as Session
                val settings = (third as SettingsProvider).get() as Settings
                val client = (fourth as BindingProvider).get() as Client
                val repository = (first as ProviderHandle).get() as Repository
                val logger = fifth.get() as Logger
                val context = sixth.get() as WorkContext
                SessionRepository(session, settings, client, repository, logger, context)
            }
        }
    }

    /**
     * The parameter order differs from the field names (second comes first), and each parameter's
     * type already matches the cast the else branch applies to it.
     */
    constructor(
        second: SessionProvider,
        third: SettingsProvider,
        fourth: BindingProvider,
        first: ProviderHandle,
        fifth: Provider,
        sixth: Provider
    ) {
        variant = 3
        this.second = second
        this.third = third
        this.fourth = fourth
        this.first = first
        this.fifth = fifth
        this.sixth = sixth
    }
}
