/*
 * isEnabled takes no input, reads no state and always returns true.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class GalleryPhotoFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
