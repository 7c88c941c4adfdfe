/*
 * Serializable contact-seller section view data built on SectionViewData. On top of the eight
 * overridden base fields it carries a title, subtitle, display and dialling numbers, event
 * trackings and a ButtonContactSellerVD view button.
 */
package au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia

import au.com.sollatra.basemodule.common.viewdata.button.eventtracking.EventTrackingsViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * containsDetails is a nullable Boolean, so it has three states, with null meaning unset.
 * isFormSection, in contrast, always holds a value and defaults to false. Every field is a var, so
 * a mapper can fill the object step by step.
 */
@Instrumented
public data class ContactSellerPrivateSectionVD(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    var title: String?= null,
    var subTitle: String? = null,
    var containsDetails: Boolean? = null,
    var numberForDisplay: String? = null,
    var numberForDialling: String? = null,
    var eventTrackings: EventTrackingsViewData? = null,
    var viewButton: ButtonContactSellerVD? = null,
) : SectionViewData(), Serializable
