/*
 * Base class with an empty registerComponents hook, so a subclass that does not override it
 * registers nothing.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented public abstract class GlideModuleBase {
    public void registerComponents(Context context, Glide glide, Registry registry) {}
}
