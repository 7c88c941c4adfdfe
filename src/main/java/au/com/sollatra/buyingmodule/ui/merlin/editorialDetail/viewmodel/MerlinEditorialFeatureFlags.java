/*
 * Feature switch for editorial detail, and isEnabled is hard-wired to return true.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinEditorialFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
