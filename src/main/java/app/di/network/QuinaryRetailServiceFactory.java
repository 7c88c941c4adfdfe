/*
 * Creates the PostRequestApi service from a Retrofit through DefaultRetailModule.createRetailApi,
 * and returns it through NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import retrofit2.Retrofit;

import au.com.sollatra.retailbasemodule.api.data.retail.PostRequestApi;

@Instrumented
public final class QuinaryRetailServiceFactory {
    public static PostRequestApi provideRetailService(DefaultRetailModule defaultRetailModule, Retrofit retrofit) {
        return NullChecks.checkNotNull(defaultRetailModule.createRetailApi(retrofit));
    }
}
