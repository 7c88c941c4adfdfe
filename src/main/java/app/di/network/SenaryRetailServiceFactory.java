/*
 * Creates the MitigationApi service from a Retrofit through ApiModule.createRetailApi, and returns
 * it through NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import retrofit2.Retrofit;

import au.com.sollatra.retailbasemodule.api.data.retail.MitigationApi;

@Instrumented
public final class SenaryRetailServiceFactory {
    public static MitigationApi provideRetailService(ApiModule apiModule, Retrofit retrofit) {
        return NullChecks.checkNotNull(apiModule.createRetailApi(retrofit));
    }
}
