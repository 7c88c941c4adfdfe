/*
 * Supplies a ModuleNameInterceptor to Dagger. It is built by
 * RetailApiModule.createRetailHttpInterceptor from an AppConfig and returned through
 * NullChecks.checkNotNull.
 */
package app.injection.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;

@Instrumented
public final class RetailServiceFactory implements Factory<ModuleNameInterceptor> {
    private final RetailApiModule module;

    private final Provider<AppConfig> appConfigProvider;

    public RetailServiceFactory(RetailApiModule module,
                                Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public ModuleNameInterceptor get() {
        // The AppConfig is fetched on each call.
        return create(module, appConfigProvider.get());
    }

    /**
     * Mirrors AppRetailServiceFactory, with RetailApiModule in place of MerlinRetailModule.
     */
    public static ModuleNameInterceptor create(RetailApiModule module,
                                               AppConfig appConfig) {
        return NullChecks.checkNotNull(module.createRetailHttpInterceptor(appConfig));
    }
}
