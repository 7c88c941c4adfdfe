/*
 * Declares the hook a component uses to inject an UpgradePromptDialogFragment.
 */
package au.com.sollatra.retailbasemodule.utils;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface UpgradePromptDialogFragmentInjector {
    void injectFragment(UpgradePromptDialogFragment fragment);
}
