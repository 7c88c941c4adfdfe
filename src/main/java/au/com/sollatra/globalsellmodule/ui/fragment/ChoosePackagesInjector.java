package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ChoosePackagesInjector {
    /**
     * ChoosePackagesHiltFragment casts generatedComponent's result to this and calls it once.
     */
    void injectChoosePackages(ChoosePackagesComposeFragment fragment);
}
