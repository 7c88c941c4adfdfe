/*
 * Sets the orchestrator field of an AuthResultActivity. injectMembers takes a fresh value from the
 * provider each time and hands it to the static injectOrchestrator, which writes the field
 * directly. Callers that already hold an orchestrator can call injectOrchestrator themselves.
 */
package au.com.sollatra.authentication.ui;

import au.com.sollatra.authentication.base.AuthenticationOrchestrator;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

@Instrumented
public final class AuthResultActivity_MembersInjector implements MembersInjector<AuthResultActivity> {
  private final Provider<AuthenticationOrchestrator> orchestratorProvider;

  public AuthResultActivity_MembersInjector(
      Provider<AuthenticationOrchestrator> orchestratorProvider) {
    this.orchestratorProvider = orchestratorProvider;
  }

  @Override
  public void injectMembers(AuthResultActivity instance) {
    // The provider is queried on every call, so injecting two activities may give them different
    // orchestrator instances.
    injectOrchestrator(instance, orchestratorProvider.get());
  }

  /**
   * Writes the field with no null check, so a null orchestrator is stored as-is.
   */
  public static void injectOrchestrator(AuthResultActivity instance,
      AuthenticationOrchestrator orchestrator) {
    instance.orchestrator = orchestrator;
  }
}
