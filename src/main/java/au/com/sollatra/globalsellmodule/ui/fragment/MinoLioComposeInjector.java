/*
 * Declares a single method that takes a MinoLioComposeFragment to be injected.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MinoLioComposeInjector {
    void inject(MinoLioComposeFragment minoLioComposeFragment);
}
