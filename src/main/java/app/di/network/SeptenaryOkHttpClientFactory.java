/*
 * Builds an OkHttpClient through RetrofitModule.createOkHttpClient from four interceptors and a
 * builder, and returns it through NullChecks.checkNotNull.
 */
package app.di.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor;
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor;

@Instrumented
public final class SeptenaryOkHttpClientFactory {
    /**
     * Forwards the arguments unchanged and in order: module name, empty body, IxbeNia, response
     * interceptors, then the builder.
     */
    public static OkHttpClient provideOkHttpClient(RetrofitModule retrofitModule, ModuleNameInterceptor moduleNameInterceptor, EmptyBodyInterceptor emptyBodyInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor, ResponseHttpInterceptor responseHttpInterceptor, OkHttpClient.Builder builder) {
        // This order matches the Secondary, Quaternary and Tertiary client factories, while
        // SenaryOkHttpClientFactory puts the response interceptor before IxbeNia. Adding or
        // reordering an interceptor means changing this signature and createOkHttpClient together.
        return NullChecks.checkNotNull(retrofitModule.createOkHttpClient(moduleNameInterceptor, emptyBodyInterceptor, ixbeNiaInterceptor, responseHttpInterceptor, builder));
    }
}
