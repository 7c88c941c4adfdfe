package app.di.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class TertiaryIxbeNiaInterceptorFactory {
    /**
     * Takes AppConfig and a IxbeNiaSDK.Builder; returns the IxbeNiaInterceptor type that
     * TertiaryOkHttpClientFactory passes on as its third interceptor.
     */
    public static IxbeNiaInterceptor provideIxbeNiaInterceptor(RetailNetworkModule retailNetworkModule, AppConfig appConfig, IxbeNiaSDK.Builder builder) {
        return NullChecks.checkNotNull(retailNetworkModule.createIxbeNiaInterceptor(appConfig, builder));
    }
}
