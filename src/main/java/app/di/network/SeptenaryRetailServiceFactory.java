/*
 * Creates the MerlinDataApi service from a Retrofit through RetrofitModule.createRetailApi, and
 * returns it through NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import retrofit2.Retrofit;

import au.com.sollatra.retailbasemodule.api.data.retail.MerlinDataApi;

@Instrumented
public final class SeptenaryRetailServiceFactory {
    public static MerlinDataApi provideRetailService(RetrofitModule retrofitModule, Retrofit retrofit) {
        return NullChecks.checkNotNull(retrofitModule.createRetailApi(retrofit));
    }
}
