/*
 * Supplies an OkHttpClient to Dagger. It is built by MerlinRetailModule.createOkHttpClient from a
 * ModuleNameInterceptor, an EmptyBodyInterceptor and an IxbeNiaInterceptor, each from its own
 * provider, and returned through NullChecks.checkNotNull.
 */
package app.injection.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;

@Instrumented
public final class AppOkHttpClientFactory implements Factory<OkHttpClient> {
    private final MerlinRetailModule module;

    /**
     * Despite its name, this supplies the ModuleNameInterceptor, the module's first argument.
     */
    private final Provider<ModuleNameInterceptor> clientProvider;

    private final Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider;

    /**
     * Supplies the IxbeNiaInterceptor passed last.
     */
    private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

    public AppOkHttpClientFactory(MerlinRetailModule module,
                                  Provider<ModuleNameInterceptor> clientProvider, Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
                                  Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.emptyBodyInterceptorProvider = emptyBodyInterceptorProvider;
        this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Unlike the account and retail client factories, this one draws no OkHttpClient.Builder;
        // the module gets only the three interceptors.
        return create(module, clientProvider.get(), emptyBodyInterceptorProvider.get(),
                ixbeNiaInterceptorProvider.get());
    }

    /**
     * The parameter types differ, so a reordering mistake here fails to compile.
     */
    public static OkHttpClient create(MerlinRetailModule module,
                                      ModuleNameInterceptor client, EmptyBodyInterceptor emptyBodyInterceptor,
                                      IxbeNiaInterceptor ixbeNiaInterceptor) {
        return NullChecks.checkNotNull(module.createOkHttpClient(client, emptyBodyInterceptor, ixbeNiaInterceptor));
    }
}
