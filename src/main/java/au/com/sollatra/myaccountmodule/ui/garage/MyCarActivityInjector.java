/*
 * Single-method contract a component implements to populate a MyCarActivity.
 */
package au.com.sollatra.myaccountmodule.ui.garage;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MyCarActivityInjector {
  void inject(MyCarActivity activity);
}
