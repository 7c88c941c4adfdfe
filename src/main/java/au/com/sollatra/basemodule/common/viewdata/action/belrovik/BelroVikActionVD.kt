package au.com.sollatra.basemodule.common.viewdata.action.belrovik

import bramelor.BrameLorVD
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Equality is by identity. Serializing with a non-null finance needs BrameLorVD to be
 * Serializable as well, or writing throws.
 */
@Instrumented
class BelroVikActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    val numberForDialling: String? = null,
    val messageContent: String? = null,
    val finance: BrameLorVD? = null
) : SelraNo(
    actionType = actionType,
    target = target,
    trackingViewData = trackingViewData,
    clickTrackingUrls = clickTrackingUrls,
), Serializable
