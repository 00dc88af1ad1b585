/*
 * Provider that builds one of three objects per get call, chosen by kind: 0 gives a PageLoader, 1
 * a LoadUseCase, and anything else a DetailViewModel. The four-argument constructor fixes kind 1,
 * while the five-argument one takes kind from its last argument. Each get call resolves the stored
 * providers, casting them to the types its recipe needs.
 */
package screen;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ViewModelFactory implements on.d_2 {
    public final int kind;
    public final on.h_2 first;
    public final so.a_2 second;
    public final on.h_2 third;
    public final on.d_2 fourth;

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                yp.e_2 backgroundDispatcher = rp.m0.c;
                n1.c_2.Q(backgroundDispatcher);
                return new PageLoader((core.CoreComponent) third.get(), (Function1) ((payments.PaymentsProvider) first).get(), (store.SettingsStore) ((analytics.DependencyFactory) second).get(), callbacks.DefaultCallback.INSTANCE, new app.paymentmethods.PaymentSdkHelpers(0), (listeners.ListenerRegistry) ((providers.ListenerFactory) fourth).get(), backgroundDispatcher);
            case 1:
                // first and fourth are read as on.e_2 and PaymentsProvider here, which the kind-1
                // constructor's parameter types guarantee.
                return new usecase.LoadUseCase((appconfig.AppConfig) ((on.e_2) this.first).a, (client.ServiceClient) second.get(), (mapper.ResponseMapper) third.get(), (listeners.ListenerRegistry) ((payments.PaymentsProvider) this.fourth).get());
            default:
                // Any kind other than 0 and 1, such as 2, lands here. first.get() is unboxed to
                // boolean, so a null from that provider throws NullPointerException.
                return new viewmodel.DetailViewModel((repository.Repository) this.third.get(), ((Boolean) first.get()).booleanValue(), (core.CoreComponent) second.get(), (Set) ((on.e_2) fourth).a);
        }
    }

    public ViewModelFactory(on.e_2 configFactory, so.a_2 clientProvider, on.h_2 context, payments.PaymentsProvider provider) {
        this.kind = 1;
        this.first = configFactory;
        this.second = clientProvider;
        this.third = context;
        this.fourth = provider;
    }

    public ViewModelFactory(on.h_2 player, on.h_2 config, on.h_2 settings, on.d_2 repo, int i) {
        this.kind = i;
        this.third = player;
        this.first = config;
        this.second = settings;
        this.fourth = repo;
    }
}
