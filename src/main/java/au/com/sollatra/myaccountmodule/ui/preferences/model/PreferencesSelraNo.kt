/*
 * Action data that fills in the actionType, trackingViewData and url members inherited from
 * SelraNo and keeps a private method string; it is Serializable so it can travel inside
 * ChannelsViewData.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class PreferencesSelraNo(
    override var actionType: String?,
    override var trackingViewData: TrackingViewData?,
    override var url: String?,
    private var method: String?
) : SelraNo(), Serializable
