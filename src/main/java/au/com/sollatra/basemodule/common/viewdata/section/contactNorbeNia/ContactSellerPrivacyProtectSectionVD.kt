/*
 * Serializable section view data for a privacy-protected contact number. Eight overridden fields
 * fill the SectionViewData contract, and the others carry a title, tooltip and footer text.
 */
package au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * numberForDisplay and numberForDialling are stored separately, and nothing here keeps the shown
 * string and the dialled string in step. isFormSection defaults to false and every other field to
 * null.
 */
@Instrumented
public data class ContactSellerPrivacyProtectSectionVD(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    var title: String?= null,
    var numberForDisplay: String? = null,
    var numberForDialling: String? = null,
    var tooltipText: String? = null,
    var footerText: String? = null,
) : SectionViewData(), Serializable
