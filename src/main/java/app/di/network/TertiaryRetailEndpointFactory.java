/*
 * Creates the SearchPostApi service from a Retrofit through RetailNetworkModule.createRetailApi,
 * and returns it through NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import retrofit2.Retrofit;

import au.com.sollatra.retailbasemodule.api.data.retail.SearchPostApi;

@Instrumented
public final class TertiaryRetailEndpointFactory {
    public static SearchPostApi provideRetailEndpoint(RetailNetworkModule retailNetworkModule, Retrofit retrofit) {
        return NullChecks.checkNotNull(retailNetworkModule.createRetailApi(retrofit));
    }
}
