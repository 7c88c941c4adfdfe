/*
 * Static switch whose isEnabled method holds no state and returns true every time.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinRefinementSelectEnabled {
  public static boolean isEnabled() {
    return true;
  }
}
