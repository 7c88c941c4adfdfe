/*
 * Carries an enquiry response: navigation type, title, the sections to show, an optional inline
 * thank-you section and the enquiry status, all null by default.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class EnquiryRespVD(
    val navigationType: String? = null,
    val title: String? = null,
    val sections: List<SectionViewData>? = null,
    val inlineThankYouSection: SectionViewData? = null,
    val status: EnquiryStatusVD? = null
) : Serializable
