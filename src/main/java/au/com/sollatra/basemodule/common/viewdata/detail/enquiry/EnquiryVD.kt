/*
 * Serializable enquiry view data embedded in ActionSydaVelVD; all fields are nullable, and
 * serialization also needs every listed ButtonViewData to be serializable.
 */
package au.com.sollatra.basemodule.common.viewdata.detail.enquiry

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class EnquiryVD (
    val buttonsList: List<ButtonViewData>?,
    private val enquiryButtonBgColour: String?,
    private val isNativeEnquiry: Boolean?,
    val isPrivate: Boolean?
) : Serializable
