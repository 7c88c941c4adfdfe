/*
 * Creates the StockDetailsListApi service from a Retrofit through
 * DefaultRetailModule.createRetailServiceApi, and returns it through NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import retrofit2.Retrofit;

import au.com.sollatra.retailbasemodule.api.data.retail.StockDetailsListApi;

@Instrumented
public final class QuinaryRetailEndpointFactory {
    public static StockDetailsListApi provideRetailEndpoint(DefaultRetailModule defaultRetailModule, Retrofit retrofit) {
        return NullChecks.checkNotNull(defaultRetailModule.createRetailServiceApi(retrofit));
    }
}
