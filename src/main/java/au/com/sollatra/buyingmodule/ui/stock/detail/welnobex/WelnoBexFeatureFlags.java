/*
 * isEnabled takes no input and always returns true.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.welnobex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class WelnoBexFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
