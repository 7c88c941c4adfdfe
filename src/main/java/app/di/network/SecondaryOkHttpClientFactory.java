package app.di.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor;
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor;

@Instrumented
public final class SecondaryOkHttpClientFactory {
    /**
     * Forwards the interceptors in the order received: module name, empty body, IxbeNia,
     * response, then the builder. The module decides how they are attached.
     */
    public static OkHttpClient provideOkHttpClient(SavedCarRetailModule savedCarRetailModule, ModuleNameInterceptor moduleNameInterceptor, EmptyBodyInterceptor emptyBodyInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor, ResponseHttpInterceptor responseHttpInterceptor, OkHttpClient.Builder builder) {
        return NullChecks.checkNotNull(savedCarRetailModule.provideOkHttpClient(moduleNameInterceptor, emptyBodyInterceptor, ixbeNiaInterceptor, responseHttpInterceptor, builder));
    }
}
