/*
 * Hilt_MerlinRefinementSelectFragment casts its component to this interface and calls inject once
 * per fragment.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinRefinementSelectFragmentInjector {
  void inject(MerlinRefinementSelectFragment fragment);
}
