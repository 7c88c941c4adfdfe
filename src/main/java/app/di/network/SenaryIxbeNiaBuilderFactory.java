package app.di.network;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class SenaryIxbeNiaBuilderFactory {
    /**
     * Supplies the Builder SenaryIxbeNiaInterceptorFactory consumes, so it resolves before that
     * interceptor.
     */
    public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(ApiModule apiModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(apiModule.createIxbeNiaBuilder(appConfig));
    }
}
