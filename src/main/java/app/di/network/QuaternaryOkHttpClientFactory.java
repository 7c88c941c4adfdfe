package app.di.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor;
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor;

@Instrumented
public final class QuaternaryOkHttpClientFactory {
    /**
     * Passes the four interceptors to the module in the order received: module name, empty body,
     * IxbeNia, response. The builder goes last.
     */
    public static OkHttpClient provideOkHttpClient(SellIdRetailModule sellIdRetailModule, ModuleNameInterceptor moduleNameInterceptor, EmptyBodyInterceptor emptyBodyInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor, ResponseHttpInterceptor responseHttpInterceptor, OkHttpClient.Builder builder) {
        return NullChecks.checkNotNull(sellIdRetailModule.provideOkHttpClient(moduleNameInterceptor, emptyBodyInterceptor, ixbeNiaInterceptor, responseHttpInterceptor, builder));
    }
}
