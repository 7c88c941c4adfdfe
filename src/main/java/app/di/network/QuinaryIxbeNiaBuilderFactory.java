package app.di.network;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class QuinaryIxbeNiaBuilderFactory implements Factory<IxbeNiaSDK.Builder> {
    /**
     * Supplies the Builder QuinaryIxbeNiaInterceptorFactory takes, so it resolves before that
     * interceptor.
     */
    public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(DefaultRetailModule defaultRetailModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(defaultRetailModule.createIxbeNiaBuilder(appConfig));
    }
}
