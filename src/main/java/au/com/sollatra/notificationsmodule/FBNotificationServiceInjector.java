/*
 * Declares the single injection entry point that BaseNotificationService calls on its component.
 */
package au.com.sollatra.notificationsmodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface FBNotificationServiceInjector {
  void injectService(FBNotificationService service);
}
