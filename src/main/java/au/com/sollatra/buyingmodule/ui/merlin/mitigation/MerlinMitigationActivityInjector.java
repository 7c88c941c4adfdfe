/*
 * Declares the single injection entry point for a MerlinMitigationActivity instance.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinMitigationActivityInjector {
  void inject(MerlinMitigationActivity activity);
}
