/*
 * A Dagger factory that obtains SharedPreferences from the module's sharedPreferences method,
 * given a Context taken from its provider each time get runs. The result is passed through
 * NullChecks.checkNotNull before it is returned.
 */
package app.factories;

import android.content.Context;
import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import checks.NullChecks;

import javax.inject.Provider;

@Instrumented
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here, so whether repeated calls return the same object depends on the
    // module.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance, Context context) {
    return NullChecks.checkNotNull(instance.sharedPreferences(context));
  }
}
