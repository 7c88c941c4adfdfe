/*
 * Declares a single method that receives a ForceUpgradeActivity, in the same shape as the other
 * injector interfaces here.
 */
package au.com.sollatra.globalapp.ui.forceUpgrade;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public  interface ForceUpgradeActivityInjector
{
  void injectForceUpgradeActivity(ForceUpgradeActivity forceUpgradeActivity);
}
