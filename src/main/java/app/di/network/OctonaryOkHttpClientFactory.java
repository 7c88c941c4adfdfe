/*
 * Builds an OkHttpClient by passing the module-name, empty-body and IxbeNia interceptors to
 * MerlinApiModule.createOkHttpClient, and returns its result through NullChecks.checkNotNull.
 */
package app.di.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor;

@Instrumented
public final class OctonaryOkHttpClientFactory {
    /**
     * Takes neither a ResponseHttpInterceptor nor an OkHttpClient.Builder, so the module receives
     * only these three interceptors.
     */
    public static OkHttpClient provideOkHttpClient(MerlinApiModule merlinApiModule, ModuleNameInterceptor moduleNameInterceptor, EmptyBodyInterceptor emptyBodyInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor) {
        return NullChecks.checkNotNull(merlinApiModule.createOkHttpClient(moduleNameInterceptor, emptyBodyInterceptor, ixbeNiaInterceptor));
    }
}
