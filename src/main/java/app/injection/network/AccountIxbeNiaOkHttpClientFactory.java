/*
 * Supplies an OkHttpClient to Dagger, built by MemberAccountApiModule.createOkHttpClient from four
 * inputs: the ApiInterceptor, the SuccessResponseInterceptor, the IxbeNiaInterceptor and an
 * OkHttpClient.Builder. get() draws each input from its provider, and create forwards them and
 * passes the client through NullChecks.checkNotNull.
 */
package app.injection.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import app.api.account.ApiInterceptor;
import app.api.account.SuccessResponseInterceptor;

/**
 * Dagger factory for the account OkHttpClient that includes IxbeNia. It takes the same
 * ApiInterceptor, SuccessResponseInterceptor and builder as the client without IxbeNia, plus the
 * IxbeNia interceptor.
 */
@Instrumented
public final class AccountIxbeNiaOkHttpClientFactory implements Factory<OkHttpClient> {
    private final MemberAccountApiModule module;

    /**
     * Despite its name, this supplies the ApiInterceptor, the first argument to the module.
     */
    private final Provider<ApiInterceptor> clientProvider;

    /**
     * Supplies the SuccessResponseInterceptor, the second argument.
     */
    private final Provider<SuccessResponseInterceptor> interceptorProvider;

    private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

    /**
     * The builder is supplied from outside, so whatever it already carries depends on its binding,
     * not on this class.
     */
    private final Provider<okhttp3.OkHttpClient.Builder> builderProvider;

    public AccountIxbeNiaOkHttpClientFactory(MemberAccountApiModule module,
                                              Provider<ApiInterceptor> clientProvider,
                                              Provider<SuccessResponseInterceptor> interceptorProvider,
                                              Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
                                              Provider<OkHttpClient.Builder> builderProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.interceptorProvider = interceptorProvider;
        this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public OkHttpClient get() {
        // The providers are queried in parameter order, left to right, on each call.
        return create(module, clientProvider.get(), interceptorProvider.get(),
                ixbeNiaInterceptorProvider.get(), builderProvider.get());
    }

    /**
     * Each parameter has a distinct type, so a reordering mistake here fails to compile rather
     * than mixing up the interceptors.
     */
    public static OkHttpClient create(MemberAccountApiModule module, ApiInterceptor client,
                                      SuccessResponseInterceptor interceptor, IxbeNiaInterceptor ixbeNiaInterceptor,
                                      OkHttpClient.Builder builder) {
        return NullChecks.checkNotNull(module.createOkHttpClient(client, interceptor, ixbeNiaInterceptor, builder));
    }
}
