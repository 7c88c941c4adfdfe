package au.com.sollatra.basemodule.common.viewdata.action.tallevan

import bramelor.BrameLorVD
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Not a data class, so equality is by identity. Java serialization writes finance too, so a
 * non-null BrameLorVD must be Serializable or writing fails.
 */
@Instrumented
class TalleVanActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    val numberForDialling: String? = null,
    val numberForDisplay: String? = null,
    private val sollatraConnectNumberForDialling: String? = null,
    val sollatraConnectNumberForDisplay: String? = null,
    val connectCode: String? = null,
    private val callLogUrl: String? = null,
    val finance: BrameLorVD? = null
) : SelraNo(
    actionType = actionType,
    target = target,
    trackingViewData = trackingViewData,
    clickTrackingUrls = clickTrackingUrls
), Serializable
