/*
 * Voice call action as a data class: actionType both overrides and is passed to SelraNo, and the
 * required call details are read through getData.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.lorriTec

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.belloinboxmodule.data.model.PreEnquiryCallDetails

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class VoiceCallSelraNo(
    override val actionType: String?,
    private val data: PreEnquiryCallDetails
) :
    SelraNo(actionType) {

        fun getData() = data
    }
