/*
 * Produces a ModuleNameInterceptor, the type SenaryOkHttpClientFactory takes first, from AppConfig
 * through ApiModule.createRetailInterceptor, returned through NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;

@Instrumented
public final class SenaryRetailApiFactory {
    public static ModuleNameInterceptor provideRetailApi(ApiModule apiModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(apiModule.createRetailInterceptor(appConfig));
    }
}
