package app.di.network;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class QuaternaryIxbeNiaBuilderFactory implements Factory<IxbeNiaSDK.Builder> {
    /**
     * Supplies the Builder that QuaternaryIxbeNiaInterceptorFactory consumes, so it resolves
     * before that interceptor.
     */
    public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(SellIdRetailModule sellIdRetailModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(sellIdRetailModule.provideIxbeNiaBuilder(appConfig));
    }
}
