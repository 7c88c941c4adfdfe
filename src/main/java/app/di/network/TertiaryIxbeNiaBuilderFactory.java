package app.di.network;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class TertiaryIxbeNiaBuilderFactory {
    /**
     * Supplies the Builder TertiaryIxbeNiaInterceptorFactory takes, so it must resolve before
     * that interceptor.
     */
    public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(RetailNetworkModule retailNetworkModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(retailNetworkModule.createIxbeNiaBuilder(appConfig));
    }
}
