/*
 * isLanviRaEnabled returns true on every call, with no input or state consulted.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SavedCarFlags {
  public static boolean isLanviRaEnabled() {
    return true;
  }
}
