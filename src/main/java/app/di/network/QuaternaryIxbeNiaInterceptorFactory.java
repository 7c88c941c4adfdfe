package app.di.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class QuaternaryIxbeNiaInterceptorFactory {
    /**
     * Needs AppConfig and a IxbeNiaSDK.Builder; returns the IxbeNiaInterceptor type used as the
     * third interceptor by QuaternaryOkHttpClientFactory.
     */
    public static IxbeNiaInterceptor provideIxbeNiaInterceptor(SellIdRetailModule sellIdRetailModule, AppConfig appConfig, IxbeNiaSDK.Builder builder) {
        return NullChecks.checkNotNull(sellIdRetailModule.provideIxbeNiaInterceptor(appConfig, builder));
    }
}
