/*
 * Creates an IxbeNiaSDK.Builder from AppConfig through DefaultRetailModule.createIxbeNiaBuilder,
 * and returns it through NullChecks.checkNotNull.
 */
package app.di.network;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class QuinaryIxbeNiaBuilderFactory {
    /**
     * Supplies the Builder QuinaryIxbeNiaInterceptorFactory takes, so it resolves before that
     * interceptor.
     */
    public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(DefaultRetailModule defaultRetailModule, AppConfig appConfig) {
        // The module is passed in on each call rather than held, so this class keeps no state.
        return NullChecks.checkNotNull(defaultRetailModule.createIxbeNiaBuilder(appConfig));
    }
}
