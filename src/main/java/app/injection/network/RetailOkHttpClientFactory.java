/*
 * Supplies an OkHttpClient to Dagger, built by RetailApiModule.createOkHttpClient from five
 * inputs: a ModuleNameInterceptor, an EmptyBodyInterceptor, an IxbeNiaInterceptor, a
 * ResponseHttpInterceptor and an OkHttpClient.Builder. get() draws each input from its provider in
 * that order, and create forwards them, returning the client through NullChecks.checkNotNull.
 */
package app.injection.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;

@Instrumented
public final class RetailOkHttpClientFactory implements Factory<OkHttpClient> {
    private final RetailApiModule module;

    /**
     * Despite its name, this supplies the ModuleNameInterceptor, the first argument.
     */
    private final Provider<ModuleNameInterceptor> clientProvider;

    private final Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider;

    private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

    /**
     * Among the client factories here, only this one takes a ResponseHttpInterceptor.
     */
    private final Provider<ResponseHttpInterceptor> responseHttpInterceptorProvider;

    /**
     * The builder is passed last, as in the account client factories and unlike the app one.
     */
    private final Provider<okhttp3.OkHttpClient.Builder> builderProvider;

    public RetailOkHttpClientFactory(RetailApiModule module,
                                     Provider<ModuleNameInterceptor> clientProvider,
                                     Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
                                     Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
                                     Provider<ResponseHttpInterceptor> responseHttpInterceptorProvider,
                                     Provider<OkHttpClient.Builder> builderProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.emptyBodyInterceptorProvider = emptyBodyInterceptorProvider;
        this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
        this.responseHttpInterceptorProvider = responseHttpInterceptorProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public OkHttpClient get() {
        // All five providers are queried on every call, left to right; nothing is cached here.
        return create(module, clientProvider.get(), emptyBodyInterceptorProvider.get(),
                ixbeNiaInterceptorProvider.get(), responseHttpInterceptorProvider.get(),
                builderProvider.get());
    }

    /**
     * Each parameter has its own type, so the compiler rejects a swapped argument.
     */
    public static OkHttpClient create(RetailApiModule module,
                                      ModuleNameInterceptor client, EmptyBodyInterceptor emptyBodyInterceptor,
                                      IxbeNiaInterceptor ixbeNiaInterceptor,
                                      ResponseHttpInterceptor responseHttpInterceptor, OkHttpClient.Builder builder) {
        return NullChecks.checkNotNull(module.createOkHttpClient(client, emptyBodyInterceptor, ixbeNiaInterceptor,
                responseHttpInterceptor, builder));
    }
}
