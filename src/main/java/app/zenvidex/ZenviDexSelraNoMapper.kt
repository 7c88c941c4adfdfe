/*
 * Maps ZenviDexActionData to ZenviDexActionVD field by field in constructor order, converting only
 * the tracking data through the injected mapper; null input returns null.
 */
package app.zenvidex

import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.ZenviDexActionData
import au.com.sollatra.basemodule.common.viewdata.action.zenvidex.ZenviDexActionVD
import au.com.sollatra.basemodule.util.Mapper2
import trackingmapper.TrackingViewDataMapper2

class ZenviDexSelraNoMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : Mapper2<ZenviDexActionVD, ZenviDexActionData> {
	/**
	 * Tracking is passed to the mapper even when it is null, so the mapper decides that result.
	 */
	override fun executeMapping(type: ZenviDexActionData?) = type?.run {
		ZenviDexActionVD(
			actionType,
			target,
			trackingViewDataMapper.executeMapping(tracking),
			clickTrackingUrls,
			numberForDialling,
			numberForDisplay,
			contactName
		)
	}
}
