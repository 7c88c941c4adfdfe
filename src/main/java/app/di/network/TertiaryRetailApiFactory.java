package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;

@Instrumented
public final class TertiaryRetailApiFactory implements Factory<ModuleNameInterceptor> {
    /**
     * Returns a ModuleNameInterceptor, not an API type, created from AppConfig by
     * createRetailHttpInterceptor.
     */
    public static ModuleNameInterceptor provideRetailApi(RetailApiModule retailApiModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(retailApiModule.createRetailHttpInterceptor(appConfig));
    }
}
