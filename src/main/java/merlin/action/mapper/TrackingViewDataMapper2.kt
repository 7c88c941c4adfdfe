/*
 * Converts TQTrackingViewData into the base module's TrackingViewData by passing the Adobe XDM
 * data and the Google Analytics event and attributes into their view-data holders. Only these two
 * providers are set on the result. A null input maps to null.
 */
package merlin.action.mapper

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.adobe.AdobeViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData

import app.mapping.result.Mapper2
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TrackingViewDataMapper2 : Mapper2<TrackingViewData?, TQTrackingViewData?> {

  /**
   * The provider holders are built even when providers is null; they then carry null fields
   * instead of being absent.
   */
  override fun executeMapping(type: TQTrackingViewData?): TrackingViewData? {

    // map TQTrackingViewData to TrackingViewData
    return type?.let {

      // copy data to AdobeViewData
      val adobeViewData = AdobeViewData(
            type.providers?.adobe?.appXdmData
          )
      // copy data to Ga5ViewData
      val ga5ViewData = Ga5ViewData(
        type.providers?.googleAnalytics?.event,
        type.providers?.googleAnalytics?.attributes
      )

      // MerlinTracker later merges global attributes into the maps passed here, so those maps must
      // be mutable.
      TrackingViewData(
        ga5ViewData = ga5ViewData,
        adobeViewData = adobeViewData
      )
    }
  }
}
