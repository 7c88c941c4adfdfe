package app.di.network;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class SecondaryIxbeNiaBuilderFactory {
    /**
     * Provides the Builder that SecondaryIxbeNiaInterceptorFactory takes, so it resolves before
     * that interceptor.
     */
    public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(SavedCarRetailModule savedCarRetailModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(savedCarRetailModule.provideIxbeNiaBuilder(appConfig));
    }
}
