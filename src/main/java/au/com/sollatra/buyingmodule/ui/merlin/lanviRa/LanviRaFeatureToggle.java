/*
 * Reports the LanviRa feature as enabled; isEnabled always returns true.
 */
package au.com.sollatra.buyingmodule.ui.merlin.lanviRa;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LanviRaFeatureToggle {
  public static boolean isEnabled() {
    return true;
  }
}
