/*
 * Serializable view data for an enquiry section: its buttons, a background colour string and two
 * nullable flags, all null by default.
 */
package au.com.sollatra.bellobasemodule.viewdata.detail.enquiry

import au.com.sollatra.bellobasemodule.viewdata.detail.button.ButtonViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class EnquiryVD (
    var buttonsList: List<ButtonViewData?>? = null,
    var enquiryButtonBgColour: String? = null,
    var isNativeEnquiry: Boolean? = null,
    var isPrivate: Boolean? = null
) : Serializable
