package app.di.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class SenaryIxbeNiaInterceptorFactory {
    /**
     * Takes AppConfig and a IxbeNiaSDK.Builder; returns the IxbeNiaInterceptor type that
     * SenaryOkHttpClientFactory takes last before the builder.
     */
    public static IxbeNiaInterceptor provideIxbeNiaInterceptor(ApiModule apiModule, AppConfig appConfig, IxbeNiaSDK.Builder builder) {
        return NullChecks.checkNotNull(apiModule.createIxbeNiaInterceptor(appConfig, builder));
    }
}
