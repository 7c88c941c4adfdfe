/*
 * isEnabled returns the constant true, so any check on it always passes.
 */
package au.com.sollatra.globalapp.ui.forceUpgrade;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ForceUpgradeFlags {
  public static boolean isEnabled() {
    return true;
  }
}
