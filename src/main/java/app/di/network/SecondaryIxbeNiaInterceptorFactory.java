package app.di.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class SecondaryIxbeNiaInterceptorFactory {
    /**
     * Needs AppConfig and a IxbeNiaSDK.Builder; returns the IxbeNiaInterceptor type that
     * SecondaryOkHttpClientFactory takes as its third interceptor.
     */
    public static IxbeNiaInterceptor provideIxbeNiaInterceptor(SavedCarRetailModule savedCarRetailModule, AppConfig appConfig, IxbeNiaSDK.Builder builder) {
        return NullChecks.checkNotNull(savedCarRetailModule.provideIxbeNiaInterceptor(appConfig, builder));
    }
}
