package au.com.sollatra.authentication.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects the dependencies of {@link AuthResultActivity}.
 */
@Instrumented
public interface AuthResultActivityInjector {

  /**
   * Fills fields on the given instance in place; nothing is returned.
   */
  void inject(AuthResultActivity authResultActivity);
}
