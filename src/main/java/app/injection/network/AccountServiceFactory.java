/*
 * Supplies a SuccessResponseInterceptor to Dagger. It is built by
 * MemberAccountApiModule.createEmptyBodyInterceptor from a MyAccountUi and returned through
 * NullChecks.checkNotNull.
 */
package app.injection.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import au.com.sollatra.myaccountmodule.service.MyAccountUi;

import app.api.account.SuccessResponseInterceptor;

@Instrumented
public final class AccountServiceFactory implements Factory<SuccessResponseInterceptor> {
    private final MemberAccountApiModule module;

    private final Provider<MyAccountUi> uiProvider;

    public AccountServiceFactory(MemberAccountApiModule module,
                                 Provider<MyAccountUi> uiProvider) {
        this.module = module;
        this.uiProvider = uiProvider;
    }

    @Override
    public SuccessResponseInterceptor get() {
        // The MyAccountUi is looked up from its provider on every call and then handed to create.
        return create(module, uiProvider.get());
    }

    /**
     * Dagger binds this factory by its return type, SuccessResponseInterceptor, whatever the
     * module method is called.
     */
    public static SuccessResponseInterceptor create(MemberAccountApiModule module,
                                                    MyAccountUi myAccountUi) {
        return NullChecks.checkNotNull(module.createEmptyBodyInterceptor(myAccountUi));
    }
}
