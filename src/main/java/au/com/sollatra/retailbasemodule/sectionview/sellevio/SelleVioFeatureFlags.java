/*
 * Reports whether the SelleVio feature is on; isEnabled always returns true.
 */
package au.com.sollatra.retailbasemodule.sectionview.sellevio;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SelleVioFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
