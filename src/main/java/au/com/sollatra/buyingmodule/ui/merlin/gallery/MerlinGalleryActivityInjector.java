/*
 * Declares the single inject call a component offers for MerlinGalleryActivity.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinGalleryActivityInjector {
  void inject(MerlinGalleryActivity merlinGalleryActivity);
}
