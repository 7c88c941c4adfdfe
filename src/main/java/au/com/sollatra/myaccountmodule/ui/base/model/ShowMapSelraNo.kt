/*
 * Action data for showing a map. It carries the shared action fields plus a Google link, and
 * data-class equality compares all six constructor properties.
 */
package au.com.sollatra.myaccountmodule.ui.base.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

data class ShowMapSelraNo(
    override val actionType: String? = null,
    override var target: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override val clickTrackingUrls: List<String>? = null,
    override val url: String? = null,
    val googleLink: String? = null
): SelraNo()
