/*
 * Exposes a fixed switch: isEnabled always returns true.
 */
package au.com.sollatra.myaccountmodule.ui.base.viewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewModelDefaults {
  public static boolean isEnabled() {
    return true;
  }
}
