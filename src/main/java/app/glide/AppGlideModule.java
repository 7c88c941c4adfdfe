/*
 * Abstract Glide module whose applyOptions does nothing, whose isManifestParsingEnabled reports
 * true, and whose component registration comes unchanged from GlideModuleBase.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class AppGlideModule extends GlideModuleBase {
    public void applyOptions(Context context, GlideBuilder builder) {}

    public boolean isManifestParsingEnabled() {
        return true;
    }
}
