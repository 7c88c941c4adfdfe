/*
 * Supplies MyAccountApi to Dagger. get() pulls a primary and a secondary Retrofit from its
 * providers, and create hands both, in that order, to
 * MemberAccountApiModule.createMemberAccountService, returning the result through
 * NullChecks.checkNotNull.
 */
package app.injection.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import checks.NullChecks;

import retrofit2.Retrofit;

import app.api.account.MyAccountApi;

@Instrumented
public final class AccountApiFactory implements Factory<MyAccountApi> {
    private final MemberAccountApiModule module;

    private final Provider<Retrofit> primaryRetrofitProvider;

    private final Provider<Retrofit> secondaryRetrofitProvider;

    public AccountApiFactory(MemberAccountApiModule module,
                             Provider<Retrofit> primaryRetrofitProvider,
                             Provider<Retrofit> secondaryRetrofitProvider) {
        this.module = module;
        this.primaryRetrofitProvider = primaryRetrofitProvider;
        this.secondaryRetrofitProvider = secondaryRetrofitProvider;
    }

    @Override
    public MyAccountApi get() {
        // Java evaluates arguments left to right, so the primary provider is queried before the
        // secondary on every call.
        return create(module, primaryRetrofitProvider.get(), secondaryRetrofitProvider.get());
    }

    /**
     * Static, so the module call can also be made with Retrofit instances already in hand, without
     * providers.
     */
    public static MyAccountApi create(MemberAccountApiModule module, Retrofit primaryRetrofit,
                                      Retrofit secondaryRetrofit) {
        return NullChecks.checkNotNull(module.createMemberAccountService(primaryRetrofit, secondaryRetrofit));
    }
}
