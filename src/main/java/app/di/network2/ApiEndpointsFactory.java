/*
 * A Dagger factory that yields an HmcInterceptor: each get() pulls the current AppConfig from its
 * provider and passes it, with the NetworkModule, to createInterceptor, keeping nothing between
 * calls.
 */
package app.di.network2;

import static dagger.internal.Preconditions.checkNotNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.hmc.api.HmcInterceptor;
import au.com.sollatra.basemodule.AppConfig;

@Instrumented
public final class ApiEndpointsFactory implements Factory<HmcInterceptor> {

	@Override
	public HmcInterceptor get() {
		return provideApiEndpoints(instance, appConfig.get());
	}

	private final NetworkModule instance;

	private final Provider<AppConfig> appConfig;

	public ApiEndpointsFactory(NetworkModule instance, Provider<AppConfig> appConfig) {
		this.instance = instance;
		this.appConfig = appConfig;
	}

	/**
	 * checkNotNull throws a NullPointerException if the module returns null, so no null result is
	 * handed back from here.
	 */
	public static HmcInterceptor provideApiEndpoints(NetworkModule instance, AppConfig appConfig) {
		return checkNotNull(instance.createInterceptor(appConfig));
	}

}
