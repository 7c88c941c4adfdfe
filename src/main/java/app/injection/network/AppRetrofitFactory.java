/*
 * Supplies a Retrofit to Dagger by passing an OkHttpClient from its provider to
 * MerlinRetailModule.createRetrofit and returning the result through NullChecks.checkNotNull.
 */
package app.injection.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class AppRetrofitFactory implements Factory<Retrofit> {
    private final MerlinRetailModule module;

    private final Provider<OkHttpClient> clientProvider;

    public AppRetrofitFactory(MerlinRetailModule module,
                              Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        // One provider lookup per call, then the same path as create.
        return create(module, clientProvider.get());
    }

    public static Retrofit create(MerlinRetailModule module, OkHttpClient client) {
        // Static, so the Retrofit can be built directly from a client.
        return NullChecks.checkNotNull(module.createRetrofit(client));
    }
}
