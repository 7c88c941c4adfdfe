/*
 * Sends view-tracking data to Adobe Experience Platform Edge as an experience event, through one
 * lazily created tracker kept in the companion.
 */
package tracking.adobe

import android.content.Context
import au.com.sollatra.basemodule.tracking.model.adobe.AdobeViewData
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent

class AdobeTracker(context: Context) {

  companion object {
    private var instance: AdobeTracker? = null

    /**
     * Returns the first tracker ever created; the context passed on later calls is ignored.
     */
    fun getInstance(context: Context): AdobeTracker {
      if (instance == null) {
        instance = AdobeTracker(context)
      }

      return instance as AdobeTracker
    }

  }

  fun trackView(adobeViewData: AdobeViewData) {
    // Nothing is sent when appXdmData is null.
    adobeViewData.appXdmData?.let {
      val event: ExperienceEvent = ExperienceEvent.Builder()
              .setXdmSchema(it)
              .build()

      // The null argument means no response callback is registered.
      Edge.sendEvent(event, null)
    }
  }
}
