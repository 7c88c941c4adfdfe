/*
 * Dagger factory that assembles the main OkHttpClient through NetworkModule.createHttpClient from
 * four provided parts: an AuthHeaderInterceptor, an IxbeNiaInterceptor, an OkHttpClient.Builder
 * and a ResponseHttpInterceptor. The create method and the constructor take these providers in one
 * fixed order, and get() resolves them in that same order before calling the static
 * provideOkHttpClient. Nothing is cached here, so each get() resolves every provider and asks the
 * module again.
 */
package app.di2;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.api.AuthHeaderInterceptor;

import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor;

import checks.NullChecks;

@Instrumented
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // Providers resolve left to right in argument order, so the interceptor providers run before
    // the builder is fetched.
    return provideOkHttpClient(module, membershipHeaderInterceptor.get(), ixbeNiaInterceptor.get(), okHttpClientClientBuilder.get(), responseHttpInterceptor.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<AuthHeaderInterceptor> membershipHeaderInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpClientClientBuilderProvider,
      Provider<ResponseHttpInterceptor> responseHttpInterceptorProvider) {
    return new OkHttpClientFactory(module, membershipHeaderInterceptorProvider, ixbeNiaInterceptorProvider, okHttpClientClientBuilderProvider, responseHttpInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      AuthHeaderInterceptor membershipHeaderInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor,
      OkHttpClient.Builder okHttpClientClientBuilder,
      ResponseHttpInterceptor responseHttpInterceptor) {
    return NullChecks.requireNonNull(instance.createHttpClient(membershipHeaderInterceptor, ixbeNiaInterceptor, okHttpClientClientBuilder, responseHttpInterceptor));
  }

  private final NetworkModule module;

  /**
   * Field names here drop the Provider suffix used by the create parameters; each still holds a
   * provider, not a resolved value.
   */
  private final Provider<AuthHeaderInterceptor> membershipHeaderInterceptor;

  private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptor;

  private final Provider<OkHttpClient.Builder> okHttpClientClientBuilder;

  private final Provider<ResponseHttpInterceptor> responseHttpInterceptor;

  private OkHttpClientFactory(NetworkModule module,
      Provider<AuthHeaderInterceptor> membershipHeaderInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpClientClientBuilderProvider,
      Provider<ResponseHttpInterceptor> responseHttpInterceptorProvider) {
    this.module = module;
    this.membershipHeaderInterceptor = membershipHeaderInterceptorProvider;
    this.ixbeNiaInterceptor = ixbeNiaInterceptorProvider;
    this.okHttpClientClientBuilder = okHttpClientClientBuilderProvider;
    this.responseHttpInterceptor = responseHttpInterceptorProvider;
  }

}
