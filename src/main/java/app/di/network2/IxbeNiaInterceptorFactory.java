/*
 * A Dagger factory for IxbeNiaInterceptor. Each get() resolves AppConfig and then an
 * IxbeNiaSDK.Builder from their providers, left to right as Java evaluates arguments, and hands
 * both with the module to createIxbeNiaInterceptor; nothing is cached here.
 */
package app.di.network2;

import static dagger.internal.Preconditions.checkNotNull;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class IxbeNiaInterceptorFactory implements Factory<IxbeNiaInterceptor> {

	@Override
	public IxbeNiaInterceptor get() {
		return provideIxbeNiaInterceptor(instance, appConfig.get(), builder.get());
	}

	private final NetworkModule instance;

	private final Provider<AppConfig> appConfig;

	private final Provider<IxbeNiaSDK.Builder> builder;

	public IxbeNiaInterceptorFactory(NetworkModule instance, Provider<AppConfig> appConfig, Provider<IxbeNiaSDK.Builder> builder) {
		this.instance = instance;
		this.appConfig = appConfig;
		this.builder = builder;
	}

	/**
	 * A null return from the module is turned into a NullPointerException by checkNotNull.
	 */
	public static IxbeNiaInterceptor provideIxbeNiaInterceptor(NetworkModule instance, AppConfig appConfig, IxbeNiaSDK.Builder builder) {
		return checkNotNull(instance.createIxbeNiaInterceptor(appConfig, builder));
	}

}
