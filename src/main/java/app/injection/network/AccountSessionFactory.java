/*
 * Supplies an ApiInterceptor to Dagger. It is built by
 * MemberAccountApiModule.createMemberAccountInterceptor from an AppConfig and a MyAccountUi and
 * returned through NullChecks.checkNotNull.
 */
package app.injection.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import au.com.sollatra.basemodule.AppConfig;
import au.com.sollatra.myaccountmodule.service.MyAccountUi;

import app.api.account.ApiInterceptor;

@Instrumented
public final class AccountSessionFactory implements Factory<ApiInterceptor> {
    private final MemberAccountApiModule module;

    private final Provider<AppConfig> appConfigProvider;

    private final Provider<MyAccountUi> uiProvider;

    public AccountSessionFactory(MemberAccountApiModule module,
                                 Provider<AppConfig> appConfigProvider, Provider<MyAccountUi> uiProvider) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
        this.uiProvider = uiProvider;
    }

    @Override
    public ApiInterceptor get() {
        // AppConfig is fetched before MyAccountUi on each call, following Java's left-to-right
        // argument order.
        return create(module, appConfigProvider.get(), uiProvider.get());
    }

    /**
     * Static, so the interceptor can be built directly from an AppConfig and a MyAccountUi without
     * providers.
     */
    public static ApiInterceptor create(MemberAccountApiModule module,
                                        AppConfig appConfig, MyAccountUi myAccountUi) {
        return NullChecks.checkNotNull(module.createMemberAccountInterceptor(appConfig, myAccountUi));
    }
}
