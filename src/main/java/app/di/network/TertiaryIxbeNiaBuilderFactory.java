package app.di.network;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class TertiaryIxbeNiaBuilderFactory implements Factory<IxbeNiaSDK.Builder> {
    /**
     * Supplies the Builder TertiaryIxbeNiaInterceptorFactory takes, so it must resolve before
     * that interceptor.
     */
    public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(RetailApiModule retailApiModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(retailApiModule.createIxbeNiaBuilder(appConfig));
    }
}
