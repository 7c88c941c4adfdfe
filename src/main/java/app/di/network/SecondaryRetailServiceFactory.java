package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import retrofit2.Retrofit;

import au.com.sollatra.retailbasemodule.api.data.retail.LanviRaApi;

@Instrumented
public final class SecondaryRetailServiceFactory {
    /**
     * Creates LanviRaApi from the supplied Retrofit; the value returned is whatever
     * NullChecks.checkNotNull gives back.
     */
    public static LanviRaApi provideRetailService(SavedCarRetailModule savedCarRetailModule, Retrofit retrofit) {
        return NullChecks.checkNotNull(savedCarRetailModule.provideSavedCarApi(retrofit));
    }
}
