/*
 * Produces a ModuleNameInterceptor, the type QuinaryOkHttpClientFactory takes first. It is built
 * from AppConfig by DefaultRetailModule.createRetailHttpInterceptor and returned through
 * NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;

@Instrumented
public final class QuinaryRetailApiFactory {
    public static ModuleNameInterceptor provideRetailApi(DefaultRetailModule defaultRetailModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(defaultRetailModule.createRetailHttpInterceptor(appConfig));
    }
}
