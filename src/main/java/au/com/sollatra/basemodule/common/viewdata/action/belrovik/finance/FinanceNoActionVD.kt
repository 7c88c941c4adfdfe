/*
 * Holds the four optional base action fields, passed unchanged to SelraNo, plus an optional title
 * kept in this class; instances are Serializable.
 */
package au.com.sollatra.basemodule.common.viewdata.action.belrovik.finance

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Equality is by identity, not by value. Title is private, so only this class's members can read
 * it, and Java serialization writes it with the object.
 */
@Instrumented
class FinanceNoActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    private val title: String? = null
) : SelraNo(
    actionType = actionType,
    target = target,
    trackingViewData = trackingViewData,
    clickTrackingUrls = clickTrackingUrls
), Serializable
