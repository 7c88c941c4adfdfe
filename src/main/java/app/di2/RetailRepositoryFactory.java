/*
 * Dagger factory whose product is an EmptyBodyInterceptor obtained from
 * NetworkModule2.createEmptyBodyInterceptor; it takes no providers, so get() depends only on the
 * module given to create.
 */
package app.di2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor;

import checks.NullChecks;

@Instrumented
public final class RetailRepositoryFactory implements Factory<EmptyBodyInterceptor> {
  @Override
  public EmptyBodyInterceptor get() {
    return provideRetailRepository(module);
  }

  public static RetailRepositoryFactory create(NetworkModule2 module) {
    return new RetailRepositoryFactory(module);
  }

  public static EmptyBodyInterceptor provideRetailRepository(NetworkModule2 instance) {
    // The module result is checked with NullChecks.requireNonNull before it is returned.
    return NullChecks.requireNonNull(instance.createEmptyBodyInterceptor());
  }

  private final NetworkModule2 module;

  private RetailRepositoryFactory(NetworkModule2 module) {
    this.module = module;
  }

}
