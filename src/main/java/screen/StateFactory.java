/*
 * Provider that builds a new view model on each get call, choosing one of two recipes by kind. The
 * constructor whose parameters are mostly on.h_2 providers sets kind 0 and yields a MainViewModel.
 * The one taking payments and factory providers sets kind 1 and yields a CheckoutViewModel. get
 * calls get on each stored provider at that moment, so dependencies are resolved only when a view
 * model is built. Field names do not describe the values in either recipe; what a field holds
 * follows from its position in the constructor call.
 */
package screen;

import android.app.Application;
import android.content.res.Resources;

import java.util.List;

import kotlin.jvm.functions.Function1;

import payment2.InsetsControllerApi26;

public final class StateFactory implements on.d_2 {
    /**
     * 0 selects the MainViewModel recipe and 1 the CheckoutViewModel recipe; only the constructors
     * set it.
     */
    public final int kind;
    public final on.h_2 app;
    public final so.a_2 config;
    public final on.h_2 resources;
    public final on.h_2 context;
    public final so.a_2 repo;
    public final so.a_2 scheduler;
    public final so.a_2 logger;
    public final on.h_2 settings;
    public final so.a_2 dispatcher;

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                yp.e_2 backgroundDispatcher = rp.m0.c;
                n1.c_2.Q(backgroundDispatcher);
                // The third argument is always null, and DefaultCallback and DefaultUiState are
                // shared singletons. player, host and provider are cast to ModuleFactory,
                // ViewModelFactory and ListenerFactory, which matches the kind-0 constructor's
                // parameter types.
                return new MainViewModel((Application) this.app.get(), (List) this.config.get(), null, this.resources, (Resources) context.get(), (PageConfig) this.repo.get(), (flags.FeatureFlags) this.scheduler.get(), (tracking.Tracker) this.logger.get(), (prefs.UserSettings) this.settings.get(), backgroundDispatcher, (core.CoreComponent) this.dispatcher.get(), (media.MediaController) ((modules.ModuleFactory) this.player).get(), (PageLoader) ((ViewModelFactory) this.host).get(), callbacks.DefaultCallback.INSTANCE, uistate.DefaultUiState.INSTANCE, (listeners.ListenerRegistry) ((providers.ListenerFactory) this.provider).get());
            // Kind 1 reuses fields under unrelated names: app supplies the SyncUseCase and config
            // a Function1. resources, context, settings, player, host and provider are cast back
            // to the types the kind-1 constructor took, and a fresh PaymentSdkHelpers(0) is made
            // per call.
            default:
                return new checkout.CheckoutViewModel((Function1) this.config.get(), (Function1) ((payments.PaymentsProvider) this.resources).get(), (store.SettingsStore) ((analytics.DependencyFactory) this.context).get(), (store.ItemStore) this.repo.get(), new app.paymentmethods.PaymentSdkHelpers(0), (flags.FeatureFlags) this.scheduler.get(),
                        (cache.CacheManager) this.logger.get(), (listeners.ListenerRegistry) ((payments.PaymentsProvider) this.settings).get(), (xo.j) this.dispatcher.get(), (checkout.CheckoutConfig) ((factories.CheckoutConfigFactory) this.player).get(), (usecase.SyncUseCase) this.app.get(), (InsetsControllerApi26) ((payments.ProviderFactory) this.host).get(), (session.SessionManager) ((factories.SessionFactory) this.provider).get());
        }
    }

    /**
     * Kind-1 constructor; each parameter goes to the field of the same name, whatever it holds.
     */
    public StateFactory(so.a_2 config, payments.PaymentsProvider resources, analytics.DependencyFactory context, so.a_2 repo, so.a_2 scheduler, so.a_2 logger, payments.PaymentsProvider settings, so.a_2 dispatcher, factories.CheckoutConfigFactory player, on.h_2 app, payments.ProviderFactory host, factories.SessionFactory provider) {
        this.kind = 1;
        this.config = config;
        this.resources = resources;
        this.context = context;
        this.repo = repo;
        this.scheduler = scheduler;
        this.logger = logger;
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.player = player;
        this.app = app;
        this.host = host;
        this.provider = provider;
    }

    /**
     * Kind-0 constructor; its nine on.h_2 providers feed MainViewModel in the order get reads
     * them.
     */
    public StateFactory(on.h_2 app, on.h_2 config, on.h_2 resources, on.h_2 context, on.h_2 repo, on.h_2 scheduler, on.h_2 logger, on.h_2 settings, on.h_2 dispatcher, modules.ModuleFactory player, ViewModelFactory host, providers.ListenerFactory provider) {
        this.kind = 0;
        this.app = app;
        this.config = config;
        this.resources = resources;
        this.context = context;
        this.repo = repo;
        this.scheduler = scheduler;
        this.logger = logger;
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.player = player;
        this.host = host;
        this.provider = provider;
    }
    /**
     * Typed as on.d_2 so both constructors can store their different factory types; get casts them
     * back per kind.
     */
    public final on.d_2 player;
    public final on.d_2 host;
    public final on.d_2 provider;
}
