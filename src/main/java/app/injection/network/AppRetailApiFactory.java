/*
 * Supplies an InboxApi to Dagger by handing a Retrofit from its provider to
 * MerlinRetailModule.createRetailService and returning the result through NullChecks.checkNotNull.
 */
package app.injection.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import retrofit2.Retrofit;

import app.api.account.InboxApi;

@Instrumented
public final class AppRetailApiFactory implements Factory<InboxApi> {
    private final MerlinRetailModule module;

    private final Provider<Retrofit> retrofitProvider;

    public AppRetailApiFactory(MerlinRetailModule module,
                               Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public InboxApi get() {
        // The Retrofit is fetched from the provider again on every call.
        return create(module, retrofitProvider.get());
    }

    public static InboxApi create(MerlinRetailModule module, Retrofit retrofit) {
        // Which Retrofit arrives here depends on Dagger's wiring, not on this class.
        return NullChecks.checkNotNull(module.createRetailService(retrofit));
    }
}
