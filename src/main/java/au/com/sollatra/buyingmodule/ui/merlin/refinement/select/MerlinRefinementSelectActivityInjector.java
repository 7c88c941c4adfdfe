/*
 * Declares the single injection entry point for a MerlinRefinementSelectActivity instance, nothing
 * more.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinRefinementSelectActivityInjector {
  void inject(MerlinRefinementSelectActivity activity);
}
