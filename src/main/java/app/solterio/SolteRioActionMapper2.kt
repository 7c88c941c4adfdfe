package app.solterio

import au.com.sollatra.basemodule.api.data.renlevan.action.SolteRioActionData
import au.com.sollatra.basemodule.viewdata.renlevan.action.solterio.SolteRioSelraNo
import app.mapping.result.Mapper2
import trackingmapper.TrackingViewDataMapper2

/**
 * Mapper class to map SolteRioActionData to SolteRioSelraNo.
 */
class SolteRioActionMapper2(
  private val trackingDataViewMapper: TrackingViewDataMapper2
) : Mapper2<SolteRioSelraNo?, SolteRioActionData?> {
  /**
   * Null input gives null. The data's adId becomes advertId. Tracking always goes through the
   * tracking mapper, even when it is null.
   */
  public override fun executeMapping(type: SolteRioActionData?): SolteRioSelraNo? {
    return type?.run {
      SolteRioSelraNo(
        actionType = actionType,
        target = target,
        tracking = trackingDataViewMapper.executeMapping(tracking),
        clickTrackingUrls = clickTrackingUrls,
        advertId = adId,
        url = url
      )
    }
  }
}
