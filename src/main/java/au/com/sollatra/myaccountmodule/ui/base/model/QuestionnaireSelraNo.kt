package au.com.sollatra.myaccountmodule.ui.base.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Data-class equality also compares the target, so two actions can differ only by it.
 */
data class QuestionnaireSelraNo(
    override val actionType: String? = null,
    override var target: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override val clickTrackingUrls: List<String>? = null,
    override val url: String? = null,
    val id: String? = null,
    val path: String? = null
): SelraNo()
