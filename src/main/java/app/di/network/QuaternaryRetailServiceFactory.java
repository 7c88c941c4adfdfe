/*
 * Creates the SellApi service from a Retrofit through SellIdRetailModule.provideSellIdApi, and
 * returns it through NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import retrofit2.Retrofit;

import au.com.sollatra.retailbasemodule.api.data.retail.SellApi;

@Instrumented
public final class QuaternaryRetailServiceFactory {
    public static SellApi provideRetailService(SellIdRetailModule sellIdRetailModule, Retrofit retrofit) {
        return NullChecks.checkNotNull(sellIdRetailModule.provideSellIdApi(retrofit));
    }
}
