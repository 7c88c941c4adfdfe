/*
 * Supplies an OkHttpClient to Dagger from three inputs: the ApiInterceptor, the
 * SuccessResponseInterceptor and an OkHttpClient.Builder. create passes them to
 * MemberAccountApiModule.createOkHttpClientWithoutIxbeNia and returns the client through
 * NullChecks.checkNotNull.
 */
package app.injection.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import app.api.account.ApiInterceptor;
import app.api.account.SuccessResponseInterceptor;

/**
 * Dagger factory for the account OkHttpClient that carries no IxbeNia interceptor.
 * AccountIxbeNiaOkHttpClientFactory builds the variant that does.
 */
@Instrumented
public final class AccountOkHttpClientFactory implements Factory<OkHttpClient> {
    private final MemberAccountApiModule module;

    /**
     * Its value goes to the module as the first argument.
     */
    private final Provider<ApiInterceptor> clientProvider;

    /**
     * Supplies the SuccessResponseInterceptor passed second.
     */
    private final Provider<SuccessResponseInterceptor> responseInterceptorProvider;

    /**
     * Supplies the builder passed last; any setup it already has comes from its own binding.
     */
    private final Provider<okhttp3.OkHttpClient.Builder> builderProvider;

    public AccountOkHttpClientFactory(MemberAccountApiModule module,
                                      Provider<ApiInterceptor> clientProvider,
                                      Provider<SuccessResponseInterceptor> responseInterceptorProvider,
                                      Provider<OkHttpClient.Builder> builderProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.responseInterceptorProvider = responseInterceptorProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each call queries all three providers, left to right, then defers to create, so get()
        // and create build clients the same way.
        return create(module, clientProvider.get(), responseInterceptorProvider.get(),
                builderProvider.get());
    }

    /**
     * Calls createOkHttpClientWithoutIxbeNia. The parameter named client is the ApiInterceptor.
     */
    public static OkHttpClient create(MemberAccountApiModule module,
                                      ApiInterceptor client, SuccessResponseInterceptor responseInterceptor,
                                      OkHttpClient.Builder builder) {
        return NullChecks.checkNotNull(module.createOkHttpClientWithoutIxbeNia(client, responseInterceptor, builder));
    }
}
