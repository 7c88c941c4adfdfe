/*
 * Dagger factory that yields the ProfileHeaderInterceptor from
 * NetworkModule2.createMembershipInterceptor; unlike the NetworkModule version it needs no
 * AppConfig or providers.
 */
package app.di2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import app.api.ProfileHeaderInterceptor;

import checks.NullChecks;

@Instrumented
public final class RetailServiceFactory implements Factory<ProfileHeaderInterceptor> {
  @Override
  public ProfileHeaderInterceptor get() {
    return provideRetailService(module);
  }

  public static RetailServiceFactory create(NetworkModule2 module) {
    return new RetailServiceFactory(module);
  }

  public static ProfileHeaderInterceptor provideRetailService(NetworkModule2 instance) {
    // The no-argument module call makes get() depend only on the module passed to create.
    return NullChecks.requireNonNull(instance.createMembershipInterceptor());
  }

  private final NetworkModule2 module;

  private RetailServiceFactory(NetworkModule2 module) {
    this.module = module;
  }

}
