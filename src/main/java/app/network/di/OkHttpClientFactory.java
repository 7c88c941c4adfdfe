/*
 * Supplies an OkHttpClient for the ApiModule graph by resolving three interceptor providers on
 * every get() and passing the results, in order, to ApiModule.createOkHttpClient. How the client
 * uses these interceptors is decided inside createOkHttpClient; this class only gathers the inputs
 * and rejects a null client.
 */
package app.network.di;

import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;

import dagger.internal.Preconditions;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Assembles the ApiModule client from the module-name, empty-body and IxbeNia interceptors.
 */
@Instrumented
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * Supplies the ModuleNameInterceptor, which is passed to the module as its first argument.
   */
  private final Provider<ModuleNameInterceptor> interceptorProvider;

  private final Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider;

  private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

  public OkHttpClientFactory(ApiModule module, Provider<ModuleNameInterceptor> interceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.emptyBodyInterceptorProvider = emptyBodyInterceptorProvider;
    this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
  }

  public OkHttpClient get() {
    // Providers are resolved left to right: module-name, then empty-body, then IxbeNia. An
    // exception from an earlier provider stops the later ones from being asked and the module from
    // being called.
    return newInstance(module, interceptorProvider.get(), emptyBodyInterceptorProvider.get(), ixbeNiaInterceptorProvider.get());
  }

  public static OkHttpClient newInstance(ApiModule module, ModuleNameInterceptor interceptor,
      EmptyBodyInterceptor emptyBodyInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.createOkHttpClient(interceptor, emptyBodyInterceptor, ixbeNiaInterceptor));
  }
}
