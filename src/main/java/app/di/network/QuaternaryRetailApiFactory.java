/*
 * Produces a ModuleNameInterceptor, the type that QuaternaryOkHttpClientFactory takes first. It is
 * built from AppConfig by SellIdRetailModule.provideRetailHttpInterceptor and returned through
 * NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;

@Instrumented
public final class QuaternaryRetailApiFactory {
    public static ModuleNameInterceptor provideRetailApi(SellIdRetailModule sellIdRetailModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(sellIdRetailModule.provideRetailHttpInterceptor(appConfig));
    }
}
