/*
 * Produces a ModuleNameInterceptor, the type TertiaryOkHttpClientFactory takes first. It is built
 * from AppConfig by RetailNetworkModule.createRetailHttpInterceptor and returned through
 * NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;

@Instrumented
public final class TertiaryRetailApiFactory {
    public static ModuleNameInterceptor provideRetailApi(RetailNetworkModule retailNetworkModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(retailNetworkModule.createRetailHttpInterceptor(appConfig));
    }
}
