/*
 * A Dagger factory that yields HmcApi by fetching a Retrofit from its provider on each get() and
 * handing it to NetworkModule.createApiService.
 */
package app.di.network2;

import static dagger.internal.Preconditions.checkNotNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.hmc.api.HmcApi;

@Instrumented
public final class ApiServiceFactory implements Factory<HmcApi> {

	@Override
	public HmcApi get() {
		return provideApiService(instance, retrofit.get());
	}

	private final NetworkModule instance;

	private final Provider<Retrofit> retrofit;

	public ApiServiceFactory(NetworkModule instance, Provider<Retrofit> retrofit) {
		this.instance = instance;
		this.retrofit = retrofit;
	}

	/**
	 * Static, so it runs without a factory instance; a null result from the module becomes a
	 * NullPointerException here.
	 */
	public static HmcApi provideApiService(NetworkModule instance, Retrofit retrofit) {
		return checkNotNull(instance.createApiService(retrofit));
	}

}
