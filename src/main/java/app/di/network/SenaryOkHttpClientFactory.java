package app.di.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor;
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor;

@Instrumented
public final class SenaryOkHttpClientFactory {
    /**
     * The response interceptor comes before the IxbeNia interceptor here, the reverse of most
     * other client factories; keep the order matching createOkHttpClient.
     */
    public static OkHttpClient provideOkHttpClient(ApiModule apiModule, ModuleNameInterceptor moduleNameInterceptor, EmptyBodyInterceptor emptyBodyInterceptor, ResponseHttpInterceptor responseHttpInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor, OkHttpClient.Builder builder) {
        return NullChecks.checkNotNull(apiModule.createOkHttpClient(moduleNameInterceptor, emptyBodyInterceptor, responseHttpInterceptor, ixbeNiaInterceptor, builder));
    }
}
