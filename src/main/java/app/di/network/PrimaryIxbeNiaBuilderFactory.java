package app.di.network;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class PrimaryIxbeNiaBuilderFactory {
    /**
     * Provides a IxbeNiaSDK.Builder from AppConfig; the IxbeNia interceptor factories take a
     * Builder, so this resolves first.
     */
    public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(NetworkModule networkModule, AppConfig appConfig) {
        return NullChecks.checkNotNull(networkModule.createIxbeNiaBuilder(appConfig));
    }
}
