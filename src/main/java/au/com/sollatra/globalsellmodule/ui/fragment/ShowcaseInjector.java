package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The K0() result from e_2.a(this) is cast to this type before the fragment is injected.
 */
@Instrumented
public interface ShowcaseInjector {
    void inject(ShowcaseComposeFragment showcaseFragment);
}
