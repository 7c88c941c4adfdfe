/*
 * Reports the refinement select root screen as enabled; isEnabled always returns true.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select.root;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RefinementSelectRootFeatureToggle {
  public static boolean isEnabled() {
    return true;
  }
}
