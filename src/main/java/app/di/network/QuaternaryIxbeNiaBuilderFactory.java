package app.di.network;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class QuaternaryIxbeNiaBuilderFactory {
    /**
     * Supplies the Builder that QuaternaryIxbeNiaInterceptorFactory consumes, so it resolves
     * before that interceptor.
     */
    public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(SellIdRetailModule sellIdRetailModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(sellIdRetailModule.provideIxbeNiaBuilder(appConfig));
    }
}
