/*
 * Supplies an IxbeNiaInterceptor to Dagger. It passes an AppConfig and an IxbeNiaSDK.Builder, each
 * from its own provider, to MerlinRetailModule.createIxbeNiaInterceptor and returns the result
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
 * Dagger factory for the app module's IxbeNia interceptor. The IxbeNiaSDK.Builder comes from its
 * own provider, so a change to how the builder is made reaches this interceptor.
 */
@Instrumented
public final class AppIxbeNiaInterceptorFactory implements Factory<IxbeNiaInterceptor> {
    private final MerlinRetailModule module;

    /**
     * Supplies the AppConfig, fetched first on each get().
     */
    private final Provider<AppConfig> appConfigProvider;

    /**
     * Supplies the builder, fetched second.
     */
    private final Provider<IxbeNiaSDK.Builder> builderProvider;

    public AppIxbeNiaInterceptorFactory(MerlinRetailModule module,
                                         Provider<AppConfig> appConfigProvider, Provider<IxbeNiaSDK.Builder> builderProvider) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public IxbeNiaInterceptor get() {
        // Both providers are queried on each call; nothing is cached in this class.
        return create(module, appConfigProvider.get(), builderProvider.get());
    }

    /**
     * Static, so the interceptor can be built from ready instances; get() only adds the provider
     * lookups.
     */
    public static IxbeNiaInterceptor create(MerlinRetailModule module, AppConfig appConfig,
                                             IxbeNiaSDK.Builder builder) {
        return NullChecks.checkNotNull(module.createIxbeNiaInterceptor(appConfig, builder));
    }
}
