package app.di.network;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class SeptenaryIxbeNiaBuilderFactory {
    /**
     * Supplies the Builder that SeptenaryIxbeNiaInterceptorFactory takes, so it resolves before
     * that interceptor.
     */
    public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(RetrofitModule retrofitModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(retrofitModule.createIxbeNiaBuilder(appConfig));
    }
}
