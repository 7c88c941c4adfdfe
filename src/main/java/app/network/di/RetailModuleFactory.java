/*
 * Supplies an EmptyBodyInterceptor from NetworkModule.createEmptyBodyInterceptor, which takes no
 * inputs, so this factory holds only the module.
 */
package app.network.di;

import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor;

import dagger.internal.Preconditions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class RetailModuleFactory implements Factory<EmptyBodyInterceptor> {
  private final NetworkModule module;

  public RetailModuleFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public EmptyBodyInterceptor get() {
    return newInstance(module);
  }

  public static EmptyBodyInterceptor newInstance(NetworkModule module) {
    // No providers are involved, but each call still invokes the module, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createEmptyBodyInterceptor());
  }
}
