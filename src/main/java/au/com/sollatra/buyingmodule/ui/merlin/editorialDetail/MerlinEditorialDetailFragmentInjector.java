/*
 * Component contract that the Hilt base fragment casts to in order to inject
 * MerlinEditorialDetailFragment.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinEditorialDetailFragmentInjector {
  void inject(MerlinEditorialDetailFragment merlinEditorialDetailFragment);
}
