/*
 * Supplies a BarCodeApi to Dagger by passing a Retrofit from its provider to
 * RetailApiModule.createRetailService and returning the result through NullChecks.checkNotNull.
 */
package app.injection.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import retrofit2.Retrofit;

import au.com.sollatra.retailbasemodule.api.data.retail.BarCodeApi;

@Instrumented
public final class RetailApiFactory implements Factory<BarCodeApi> {
    private final RetailApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetailApiFactory(RetailApiModule module,
                            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BarCodeApi get() {
        // The Retrofit is fetched from its provider on each call.
        return create(module, retrofitProvider.get());
    }

    public static BarCodeApi create(RetailApiModule module, Retrofit retrofit) {
        // AppRetailApiFactory calls a method of the same name on MerlinRetailModule, which yields
        // an InboxApi instead.
        return NullChecks.checkNotNull(module.createRetailService(retrofit));
    }
}
