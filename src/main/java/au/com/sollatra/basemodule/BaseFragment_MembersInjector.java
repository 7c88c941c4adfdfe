/*
 * Fills the dependency field of a BaseFragment. injectMembers asks the provider for a value on
 * each call and passes it to the static injectDependency, which assigns the field directly.
 */
package au.com.sollatra.basemodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import dorvolin.FragmentDependency;

import javax.inject.Provider;

@Instrumented
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * The provider is held for the life of this injector and consulted once per injectMembers call.
   */
  private final Provider<FragmentDependency> dependencyProvider;

  public BaseFragment_MembersInjector(Provider<FragmentDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * The value is stored unchecked, so null is accepted.
   */
  public static void injectDependency(BaseFragment instance, FragmentDependency dependency) {
    instance.dependency = dependency;
  }
}
