/*
 * Single-method contract a component implements to populate an EditMyCarActivity.
 */
package au.com.sollatra.myaccountmodule.ui.garage;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EditMyCarActivityInjector {
  void inject(EditMyCarActivity activity);
}
