/*
 * Declares the call Hilt_MerlinHomeFragment.inject makes on its cast generated component.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinHomeFragmentInjector {
    void inject(MerlinHomeFragment fragment);
}
