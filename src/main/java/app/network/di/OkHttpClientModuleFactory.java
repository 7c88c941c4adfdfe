/*
 * Supplies the NetworkModule graph's OkHttpClient by resolving five providers on each get() and
 * passing them, in order, to NetworkModule.createOkHttpClient. Unlike OkHttpClientFactory, the
 * starting OkHttpClient.Builder comes in as an injected dependency, so whatever that builder
 * already carries is set by its own binding. A null client from the module fails with
 * NullPointerException.
 */
package app.network.di;

import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor;

import dagger.internal.Preconditions;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import notifications.api.MerlinInterceptor;

import okhttp3.OkHttpClient;

/**
 * Assembles the NetworkModule client from the Merlin, empty-body, IxbeNia and status-logging
 * interceptors, plus an OkHttpClient.Builder supplied from outside.
 */
@Instrumented
public final class OkHttpClientModuleFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<MerlinInterceptor> interceptorProvider;

  private final Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider;

  private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

  /**
   * Supplies the ResponseHttpInterceptor that the module receives as statusLogger, its fourth
   * argument.
   */
  private final Provider<ResponseHttpInterceptor> statusLoggerProvider;

  /**
   * Resolved once per get(); if its binding hands out a shared builder, the module receives that
   * same builder on every call.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public OkHttpClientModuleFactory(NetworkModule module, Provider<MerlinInterceptor> interceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<ResponseHttpInterceptor> statusLoggerProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.emptyBodyInterceptorProvider = emptyBodyInterceptorProvider;
    this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
    this.statusLoggerProvider = statusLoggerProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments resolve left to right, so the OkHttpClient.Builder is obtained last, after all
    // four interceptors.
    return newInstance(module, interceptorProvider.get(), emptyBodyInterceptorProvider.get(), ixbeNiaInterceptorProvider.get(), statusLoggerProvider.get(), okHttpClientBuilderProvider.get());
  }

  public static OkHttpClient newInstance(NetworkModule module, MerlinInterceptor interceptor,
      EmptyBodyInterceptor emptyBodyInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor,
      ResponseHttpInterceptor statusLogger, OkHttpClient.Builder okHttpClientBuilder) {
    return Preconditions.checkNotNullFromProvides(module.createOkHttpClient(interceptor, emptyBodyInterceptor, ixbeNiaInterceptor, statusLogger, okHttpClientBuilder));
  }
}
