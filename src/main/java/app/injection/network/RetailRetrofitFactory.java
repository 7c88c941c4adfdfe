/*
 * Supplies a Retrofit to Dagger by passing an OkHttpClient from its provider to
 * RetailApiModule.createRetrofit and returning the result through NullChecks.checkNotNull.
 */
package app.injection.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class RetailRetrofitFactory implements Factory<Retrofit> {
    private final RetailApiModule module;

    private final Provider<OkHttpClient> clientProvider;

    public RetailRetrofitFactory(RetailApiModule module,
                                 Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        // One client lookup per call.
        return create(module, clientProvider.get());
    }

    public static Retrofit create(RetailApiModule module, OkHttpClient client) {
        // Static, so a Retrofit can be built from a ready client.
        return NullChecks.checkNotNull(module.createRetrofit(client));
    }
}
