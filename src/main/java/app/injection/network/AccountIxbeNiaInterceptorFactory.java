/*
 * Supplies an IxbeNiaInterceptor to Dagger. It hands an AppConfig and an IxbeNiaSDK.Builder, each
 * from its own provider, to MemberAccountApiModule.createIxbeNiaInterceptor and returns the result
 * through NullChecks.checkNotNull.
 */
package app.injection.network;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;

/**
 * Dagger factory for the member account module's IxbeNia interceptor. It is used only by
 * AccountIxbeNiaOkHttpClientFactory, since the other account client is built without IxbeNia.
 */
@Instrumented
public final class AccountIxbeNiaInterceptorFactory implements Factory<IxbeNiaInterceptor> {
    private final MemberAccountApiModule module;

    private final Provider<AppConfig> appConfigProvider;

    /**
     * The builder is not made here; it comes from whatever binding Dagger has for
     * IxbeNiaSDK.Builder.
     */
    private final Provider<IxbeNiaSDK.Builder> builderProvider;

    public AccountIxbeNiaInterceptorFactory(MemberAccountApiModule module,
                                             Provider<AppConfig> appConfigProvider,
                                             Provider<IxbeNiaSDK.Builder> builderProvider) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public IxbeNiaInterceptor get() {
        // AppConfig is fetched before the builder on each call, following Java's left-to-right
        // argument order.
        return create(module, appConfigProvider.get(), builderProvider.get());
    }

    /**
     * Static, so the interceptor can be built from ready instances without providers.
     */
    public static IxbeNiaInterceptor create(MemberAccountApiModule module, AppConfig appConfig,
                                             IxbeNiaSDK.Builder builder) {
        return NullChecks.checkNotNull(module.createIxbeNiaInterceptor(appConfig, builder));
    }
}
