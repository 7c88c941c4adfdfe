/*
 * Supplies an IxbeNiaInterceptor to Dagger. It passes an AppConfig and an IxbeNiaSDK.Builder, each
 * from its own provider, to RetailApiModule.createIxbeNiaInterceptor and returns the result
 * through NullChecks.checkNotNull.
 */
package app.injection.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

/**
 * Dagger factory for the retail module's IxbeNia interceptor. It mirrors the app version but
 * calls RetailApiModule.createIxbeNiaInterceptor rather than createIxbeNiaInterceptor4.
 */
@Instrumented
public final class RetailIxbeNiaInterceptorFactory implements Factory<IxbeNiaInterceptor> {
    private final RetailApiModule module;

    private final Provider<AppConfig> appConfigProvider;

    /**
     * The builder comes from Dagger's binding for IxbeNiaSDK.Builder rather than being made here.
     */
    private final Provider<IxbeNiaSDK.Builder> builderProvider;

    public RetailIxbeNiaInterceptorFactory(RetailApiModule module,
                                            Provider<AppConfig> appConfigProvider,
                                            Provider<IxbeNiaSDK.Builder> builderProvider) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public IxbeNiaInterceptor get() {
        // AppConfig is fetched first, then the builder, on every call.
        return create(module, appConfigProvider.get(), builderProvider.get());
    }

    public static IxbeNiaInterceptor create(RetailApiModule module, AppConfig appConfig,
                                             IxbeNiaSDK.Builder builder) {
        // The method called is RetailApiModule.createIxbeNiaInterceptor; the app and account
        // interceptor factories call the method of the same name on their own modules.
        return NullChecks.checkNotNull(module.createIxbeNiaInterceptor(appConfig, builder));
    }
}
