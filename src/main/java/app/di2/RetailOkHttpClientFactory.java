/*
 * Dagger factory that assembles the retail OkHttpClient through NetworkModule2.createOkHttpClient
 * from five provided parts: a ProfileHeaderInterceptor, an EmptyBodyInterceptor, an
 * IxbeNiaInterceptor, an OkHttpClient.Builder and a ResponseHttpInterceptor. Compared with
 * OkHttpClientFactory it adds the EmptyBodyInterceptor and takes the profile header interceptor in
 * place of the auth one. create, the constructor, get() and provideRetailOkHttpClient all keep the
 * same argument order, and get() resolves the providers in that order on every call.
 */
package app.di2;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.api.ProfileHeaderInterceptor;

import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor;

import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor;

import checks.NullChecks;

@Instrumented
public final class RetailOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // Each call resolves all five providers afresh, left to right, and asks the module again;
    // nothing is kept between calls.
    return provideRetailOkHttpClient(module, membershipInterceptor.get(), emptyBodyInterceptor.get(), ixbeNiaInterceptor.get(), builder.get(), responseHttpInterceptor.get());
  }

  public static RetailOkHttpClientFactory create(NetworkModule2 module,
      Provider<ProfileHeaderInterceptor> membershipInterceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<ResponseHttpInterceptor> responseHttpInterceptorProvider) {
    return new RetailOkHttpClientFactory(module, membershipInterceptorProvider, emptyBodyInterceptorProvider, ixbeNiaInterceptorProvider, builderProvider, responseHttpInterceptorProvider);
  }

  public static OkHttpClient provideRetailOkHttpClient(NetworkModule2 instance,
      ProfileHeaderInterceptor membershipInterceptor,
      EmptyBodyInterceptor emptyBodyInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor,
      OkHttpClient.Builder builder, ResponseHttpInterceptor responseHttpInterceptor) {
    return NullChecks.requireNonNull(instance.createOkHttpClient(membershipInterceptor, emptyBodyInterceptor, ixbeNiaInterceptor, builder, responseHttpInterceptor));
  }

  private final NetworkModule2 module;

  /**
   * Named membershipInterceptor but typed as a ProfileHeaderInterceptor provider;
   * RetailServiceFactory is one factory that yields this type.
   */
  private final Provider<ProfileHeaderInterceptor> membershipInterceptor;

  private final Provider<EmptyBodyInterceptor> emptyBodyInterceptor;

  private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptor;

  /**
   * Supplies the OkHttpClient.Builder handed to the module; whether it is shared is up to that
   * provider.
   */
  private final Provider<OkHttpClient.Builder> builder;

  private final Provider<ResponseHttpInterceptor> responseHttpInterceptor;

  private RetailOkHttpClientFactory(NetworkModule2 module,
      Provider<ProfileHeaderInterceptor> membershipInterceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<ResponseHttpInterceptor> responseHttpInterceptorProvider) {
    this.module = module;
    this.membershipInterceptor = membershipInterceptorProvider;
    this.emptyBodyInterceptor = emptyBodyInterceptorProvider;
    this.ixbeNiaInterceptor = ixbeNiaInterceptorProvider;
    this.builder = builderProvider;
    this.responseHttpInterceptor = responseHttpInterceptorProvider;
  }

}
