/*
 * A single provider class whose get builds a different object depending on providerId, using the
 * dependency given at construction as input. Each case casts that dependency to the type it
 * expects, so pairing an id with the wrong dependency fails with ClassCastException at get time,
 * not at construction. Ids 1 and 5 share a lazily filled static EmailHolder read from preferences.
 * Id 0 returns the shared background context, and the other ids build a new object on every call.
 */
package payments;

import android.content.Context;

import app.payment.ui.MultiplexLambda;
import app.payment.ui.ValueHolders;
import app.session.SessionManager;

import com.solretix.support.e0_2;

import inject.InstanceProvider;

import functions.Invokable;

import lambdas.ProviderLambda;

import java.util.LinkedHashMap;

import screen.LoadingState;

import model.SessionConfig;
import model.SessionConfigProvider;

import compose.TextComposables;

import provider.CachedSource;
import provider.LazyValues;
import provider.ValueSource;

import payment2.DataSourceClient;

import config.ConfigPreferences;
import config.EmailHolder;

import coroutines.DispatcherHolder;

import callbacks.WindowCallbackHelper;

import data.DataSource;

import dispatch.DispatchContext;

import modules.ContextModule;

public final class ProviderFactory implements ValueSource {
    /**
     * Typed as Object because its meaning depends on providerId.
     */
    public final Object dependency;
    public final int providerId;

    /**
     * Fixes the id to 1 so get reads the Context from prefsRepository; the first argument is not
     * stored.
     */
    public ProviderFactory(WindowCallbackHelper connectUsedBankAccountToPaymentMethodUseCase, InstanceProvider prefsRepository) {
        this.providerId = 1;
        this.dependency = prefsRepository;
    }

    public ProviderFactory(Object obj, int id) {
        this.providerId = id;
        this.dependency = obj;
    }

    @Override
    public Object get() {
        int id = this.providerId;
        Object dependency = this.dependency;
        switch (id) {
            case 0:
                ((ContextModule) dependency).getClass();
                DispatchContext extraContext = DispatcherHolder.backgroundContext;
                TextComposables.checkProvided(extraContext);
                return extraContext;
            case 1:
                InstanceProvider prefsRepository = (InstanceProvider) dependency;
                Context context = (Context) prefsRepository.get();
                EmailHolder instance = EmailHolder.instance;
                // The static instance works as a cache, so once it is set, later calls skip the
                // preference read entirely.
                if (instance == null) {
                    ConfigPreferences preferences = new ConfigPreferences(context);
                    // Only a stored publishable key creates a holder; the account ID is read
                    // afterwards and passed on unchecked.
                    String str = (String) preferences.prefs.getString("key_publishable_key", null);
                    if (str != null) {
                        instance = new EmailHolder(str, (String) preferences.prefs.getString("key_account_id", null));
                    } else {
                        instance = null;
                    }
                    if (instance == null) {
                        // With no key nothing is cached, so this call throws and the next call
                        // reads the preferences again.
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().".toString());
                    } else {
                        EmailHolder.instance = instance;
                    }
                }
                return instance;
            case 2:
                ProviderFactory hasMarketingOptInUseCaseProvider = (ProviderFactory) dependency;
                // Calls the nested factory's get, casts the result to Invokable and wraps the
                // Boolean it returns in a LoadingState. A nested factory whose get returns
                // anything other than an Invokable breaks the cast.
                return ValueHolders.of(new LoadingState((Boolean) ((Invokable) hasMarketingOptInUseCaseProvider.get()).invoke()));
            case 3:
                InstanceProvider checkerProvider = (InstanceProvider) dependency;
                // The provider is passed on without calling its get here.
                return new ProviderLambda(checkerProvider, 10);
            case 4:
                DataSourceClient dataSourceClient = new DataSourceClient((DataSource) ((PaymentsProvider) dependency).get());
                return dataSourceClient;
            case 5:
                // Same cached lookup as id 1, so a success under either id fills the shared static
                // for the other.
                InstanceProvider context2 = (InstanceProvider) dependency;
                Context context3 = (Context) context2.get();
                EmailHolder instance2 = EmailHolder.instance;
                if (instance2 == null) {
                    ConfigPreferences preferences2 = new ConfigPreferences(context3);
                    String str2 = (String) preferences2.prefs.getString("key_publishable_key", null);
                    if (str2 != null) {
                        instance2 = new EmailHolder(str2, (String) preferences2.prefs.getString("key_account_id", null));
                    } else {
                        instance2 = null;
                    }
                    if (instance2 == null) {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().".toString());
                    } else {
                        EmailHolder.instance = instance2;
                    }
                }
                return instance2;
            case 6:
                // Builds a new SessionManager on each get from whatever config the dependency
                // returns at that moment.
                SessionManager sessionManager = new SessionManager((SessionConfig) ((SessionConfigProvider) dependency).get());
                return sessionManager;
            case 7:
                MultiplexLambda multiplexLambda = new MultiplexLambda(LazyValues.lazy((CachedSource) dependency), 16);
                return multiplexLambda;
            default:
                ((e0_2) dependency).getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                return linkedHashMap;
        }
    }
}
