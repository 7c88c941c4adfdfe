/*
 * Supplies a Retrofit to Dagger by passing an OkHttpClient from its provider to
 * MemberAccountApiModule.createRetrofit and returning the result through NullChecks.checkNotNull.
 */
package app.injection.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class AccountSecondaryRetrofitFactory implements Factory<Retrofit> {
    private final MemberAccountApiModule module;

    /**
     * Which OkHttpClient binding arrives here is decided by Dagger's wiring, not by this class.
     */
    private final Provider<OkHttpClient> clientProvider;

    public AccountSecondaryRetrofitFactory(MemberAccountApiModule module,
                                           Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        return create(module, clientProvider.get());
    }

    public static Retrofit create(MemberAccountApiModule module, OkHttpClient client) {
        // Static, so the Retrofit can be built from a ready client without a provider.
        return NullChecks.checkNotNull(module.createRetrofit(client));
    }
}
