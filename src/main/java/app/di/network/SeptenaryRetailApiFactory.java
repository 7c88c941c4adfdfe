/*
 * Produces a ModuleNameInterceptor, the type SeptenaryOkHttpClientFactory takes first, from
 * AppConfig through RetrofitModule.createRetailInterceptor, returned through
 * NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;

@Instrumented
public final class SeptenaryRetailApiFactory {
    public static ModuleNameInterceptor provideRetailApi(RetrofitModule retrofitModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(retrofitModule.createRetailInterceptor(appConfig));
    }
}
