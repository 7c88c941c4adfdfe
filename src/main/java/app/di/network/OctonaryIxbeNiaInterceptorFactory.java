package app.di.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class OctonaryIxbeNiaInterceptorFactory {
    /**
     * Takes AppConfig and a IxbeNiaSDK.Builder; returns the IxbeNiaInterceptor type that
     * OctonaryOkHttpClientFactory takes as its last argument.
     */
    public static IxbeNiaInterceptor provideIxbeNiaInterceptor(MerlinApiModule merlinApiModule, AppConfig appConfig, IxbeNiaSDK.Builder builder) {
        return NullChecks.checkNotNull(merlinApiModule.createIxbeNiaInterceptor(appConfig, builder));
    }
}
