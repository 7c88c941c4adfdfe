/*
 * Contract Hilt_MerlinGalleryFragment casts its generated component to when injecting itself.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinGalleryFragmentInjector {
  void inject(MerlinGalleryFragment merlinGalleryFragment);
}
