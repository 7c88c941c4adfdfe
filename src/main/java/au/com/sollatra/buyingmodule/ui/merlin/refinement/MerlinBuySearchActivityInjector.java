/*
 * Declares the single injection entry point for a MerlinBuySearchActivity instance.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinBuySearchActivityInjector {
  void inject(MerlinBuySearchActivity activity);
}
