/*
 * Builds an OkHttpClient through DefaultRetailModule.createHttpClient from three interceptors and
 * a builder, and returns it through NullChecks.checkNotNull.
 */
package app.di.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor;

@Instrumented
public final class QuinaryOkHttpClientFactory {
    /**
     * Unlike the Quaternary, Secondary, Senary, Septenary and Tertiary client factories, no
     * ResponseHttpInterceptor is taken; the builder follows the IxbeNia interceptor directly.
     */
    public static OkHttpClient provideOkHttpClient(DefaultRetailModule defaultRetailModule, ModuleNameInterceptor moduleNameInterceptor, EmptyBodyInterceptor emptyBodyInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor, OkHttpClient.Builder builder) {
        return NullChecks.checkNotNull(defaultRetailModule.createHttpClient(moduleNameInterceptor, emptyBodyInterceptor, ixbeNiaInterceptor, builder));
    }
}
