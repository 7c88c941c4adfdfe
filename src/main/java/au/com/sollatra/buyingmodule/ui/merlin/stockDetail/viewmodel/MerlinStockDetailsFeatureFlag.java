/*
 * Reports the Merlin stock details feature as on: isEnabled returns true unconditionally and reads
 * no configuration.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinStockDetailsFeatureFlag {
  public static boolean isEnabled() {
    return true;
  }
}
