/*
 * Supplies an IxbeNiaSDK.Builder to Dagger. get() reads AppConfig from its provider, and create
 * passes it to RetailApiModule.createIxbeNiaSdkBuilder, returning the result through
 * NullChecks.checkNotNull.
 */
package app.injection.network;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

/**
 * Dagger factory for the retail module's IxbeNiaSDK.Builder, built from AppConfig. Its output
 * feeds RetailIxbeNiaInterceptorFactory.
 */
@Instrumented
public final class RetailIxbeNiaBuilderFactory implements Factory<IxbeNiaSDK.Builder> {
    private final RetailApiModule module;

    private final Provider<AppConfig> appConfigProvider;

    public RetailIxbeNiaBuilderFactory(RetailApiModule module,
                                        Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public IxbeNiaSDK.Builder get() {
        // The AppConfig is fetched again on each call.
        return create(module, appConfigProvider.get());
    }

    /**
     * Static, so the builder can be made from an AppConfig without a provider.
     */
    public static IxbeNiaSDK.Builder create(RetailApiModule module, AppConfig appConfig) {
        return NullChecks.checkNotNull(module.createIxbeNiaSdkBuilder(appConfig));
    }
}
