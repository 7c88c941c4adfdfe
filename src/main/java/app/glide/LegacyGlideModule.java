/*
 * Deprecated contract with two callbacks: one gets the GlideBuilder for setting options, the other
 * gets Glide and its Registry for registering components.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Deprecated @Instrumented public interface LegacyGlideModule {
  void applyOptions(Context context, GlideBuilder builder);
  void registerComponents(Context context, Glide glide, Registry registry);
}
