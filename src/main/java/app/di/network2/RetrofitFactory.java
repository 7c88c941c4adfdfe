/*
 * A Dagger factory that yields Retrofit by passing an OkHttpClient from its provider to
 * NetworkModule.createRetrofit; Retrofit is in turn the input ApiServiceFactory turns into HmcApi.
 */
package app.di.network2;

import static dagger.internal.Preconditions.checkNotNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class RetrofitFactory implements Factory<Retrofit> {

	@Override
	public Retrofit get() {
		return provideRetrofit(instance, okHttpClient.get());
	}

	private final NetworkModule instance;

	private final Provider<OkHttpClient> okHttpClient;

	public RetrofitFactory(NetworkModule instance, Provider<OkHttpClient> okHttpClient) {
		this.instance = instance;
		this.okHttpClient = okHttpClient;
	}

	/**
	 * Null from the module surfaces as a NullPointerException from checkNotNull.
	 */
	public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
		return checkNotNull(instance.createRetrofit(okHttpClient));
	}

}
