/*
 * Produces a ModuleNameInterceptor, the type SecondaryOkHttpClientFactory takes first. It is built
 * from AppConfig by SavedCarRetailModule.provideRetailHttpInterceptor and returned through
 * NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;

@Instrumented
public final class SecondaryRetailApiFactory {
    public static ModuleNameInterceptor provideRetailApi(SavedCarRetailModule savedCarRetailModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(savedCarRetailModule.provideRetailHttpInterceptor(appConfig));
    }
}
