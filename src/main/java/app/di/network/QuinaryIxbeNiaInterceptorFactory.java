package app.di.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class QuinaryIxbeNiaInterceptorFactory {
    /**
     * Needs AppConfig and a IxbeNiaSDK.Builder; returns the IxbeNiaInterceptor type that
     * QuinaryOkHttpClientFactory takes as its third argument.
     */
    public static IxbeNiaInterceptor provideIxbeNiaInterceptor(DefaultRetailModule defaultRetailModule, AppConfig appConfig, IxbeNiaSDK.Builder builder) {
        return NullChecks.checkNotNull(defaultRetailModule.createIxbeNiaInterceptor(appConfig, builder));
    }
}
