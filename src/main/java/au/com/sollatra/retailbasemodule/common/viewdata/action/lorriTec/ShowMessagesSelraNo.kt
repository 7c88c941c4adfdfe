package au.com.sollatra.retailbasemodule.common.viewdata.action.lorriTec

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.sollatra.torq_android_shared.domain.mapper.auth.TQAuthViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Overrides url from SelraNo and keeps auth private; all fields default to null.
 */
@Instrumented
class ShowMessagesSelraNo(
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override val url: String? = null,
    private val auth: TQAuthViewData? = null,
) :
    SelraNo()
