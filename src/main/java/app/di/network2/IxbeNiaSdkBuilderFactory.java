/*
 * A Dagger factory that turns the AppConfig from its provider into an IxbeNiaSDK.Builder through
 * NetworkModule.createIxbeNiaBuilder; that Builder type is the input IxbeNiaInterceptorFactory
 * takes.
 */
package app.di.network2;

import static dagger.internal.Preconditions.checkNotNull;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppConfig;

/**
 * No builder is kept here. Each get() reads AppConfig again and calls createIxbeNiaBuilder for a
 * new one.
 */
@Instrumented
public final class IxbeNiaSdkBuilderFactory implements Factory<IxbeNiaSDK.Builder> {

	@Override
	public IxbeNiaSDK.Builder get() {
		return provideIxbeNiaSdkBuilder(networkModule, appConfig.get());
	}

	/**
	 * Plays the same NetworkModule role that the sibling factories call instance.
	 */
	private final NetworkModule networkModule;

	private final Provider<AppConfig> appConfig;

	public IxbeNiaSdkBuilderFactory(NetworkModule networkModule, Provider<AppConfig> appConfig) {
		this.networkModule = networkModule;
		this.appConfig = appConfig;
	}

	/**
	 * checkNotNull turns a null builder from the module into a NullPointerException.
	 */
	public static IxbeNiaSDK.Builder provideIxbeNiaSdkBuilder(NetworkModule instance, AppConfig appConfig) {
		return checkNotNull(instance.createIxbeNiaBuilder(appConfig));
	}

}
