/*
 * A Dagger factory for the OkHttpClient, built from three interceptors: an HmcInterceptor, the
 * type ApiEndpointsFactory yields, an IxbeNiaInterceptor and a ResponseHttpInterceptor. Each get()
 * resolves all three providers and passes them with the module to createOkHttpClient, whose result
 * goes through a null check; this class does not attach the interceptors itself, so their order on
 * the client is set inside that module method.
 */
package app.di.network2;

import static dagger.internal.Preconditions.checkNotNull;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.hmc.api.HmcInterceptor;
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor;

@Instrumented
public final class OkHttpClientFactory implements Factory<OkHttpClient> {

	@Override
	public OkHttpClient get() {
		// The providers are called left to right, Hmc, IxbeNia, then response, on every get(),
		// before the client is created.
		return provideOkHttpClient(instance, hmcInterceptor.get(), ixbeNiaInterceptor.get(), responseInterceptor.get());
	}

	private final NetworkModule instance;

	private final Provider<HmcInterceptor> hmcInterceptor;

	private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptor;

	private final Provider<ResponseHttpInterceptor> responseInterceptor;

	public OkHttpClientFactory(NetworkModule instance,
							   Provider<HmcInterceptor> hmcInterceptor,
							   Provider<IxbeNiaInterceptor> ixbeNiaInterceptor,
							   Provider<ResponseHttpInterceptor> responseInterceptor) {
		this.instance = instance;
		this.hmcInterceptor = hmcInterceptor;
		this.ixbeNiaInterceptor = ixbeNiaInterceptor;
		this.responseInterceptor = responseInterceptor;
	}

	public static OkHttpClient provideOkHttpClient(NetworkModule instance, HmcInterceptor hmcInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor, ResponseHttpInterceptor responseInterceptor) {
		return checkNotNull(instance.createOkHttpClient(hmcInterceptor, ixbeNiaInterceptor, responseInterceptor));
	}

}
