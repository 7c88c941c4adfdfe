/*
 * Feature switch for the gallery, and isEnabled is hard-wired to return true.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinGalleryFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
