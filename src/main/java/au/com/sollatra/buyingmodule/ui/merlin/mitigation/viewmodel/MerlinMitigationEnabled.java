/*
 * Static switch whose isEnabled method holds no state and returns true every time.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinMitigationEnabled {
  public static boolean isEnabled() {
    return true;
  }
}
