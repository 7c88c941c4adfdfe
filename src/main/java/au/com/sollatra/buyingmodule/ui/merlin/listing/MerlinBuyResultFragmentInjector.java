/*
 * Declares the call Hilt_MerlinBuyResultFragment.inject makes on its cast generated component.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinBuyResultFragmentInjector {
    void inject(MerlinBuyResultFragment fragment);
}
