/*
 * Holds the display data for a repayment section: the section settings overridden from
 * SectionViewData, plus an optional link, a disclaimer with its link text, a nested repayment
 * price block and an action. Every property defaults to null or false, so callers may set any
 * subset.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.repayment

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Only sectionType is a var, so it can be reassigned after construction. Java serialization of the
 * nested repayment field relies on RepaymentStyleViewData also being Serializable.
 */
@Instrumented
data class RepaymentSectionViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    override val trackingViewData: TrackingViewData? = null,
    override val backgroundColour: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val impressionTrackings: List<JaldaDorViewData>? = null,

    val linkImageUrl: String? = null,
    val linkText: String? = null,
    val linkColour: String? = null,

    val disclaimerText: String? = null,
    val disclaimerLinkText: String? = null,

    val repayment: RepaymentStyleViewData? = null,
    val action: SelraNo? = null
) : SectionViewData(), Serializable
