/*
 * Describes a repayment section: the SectionViewData overrides carry layout, separator, padding
 * and tracking settings, and the extra fields hold display text, a logo URL and two optional
 * buttons. As a data class it gets equality, copy and component functions over all constructor
 * properties.
 */
package au.com.sollatra.basemodule.common.viewdata.detail.repaymentV2

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every parameter defaults to null or false, so callers name only the fields they have;
 * sectionType is a var and can be reassigned after construction.
 */
@Instrumented
data class RepaymentV2SectionViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    override val trackingViewData: TrackingViewData? = null,
    override val backgroundColour: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val impressionTrackings: List<JaldaDorViewData>? = null,
    val title: String? = null,
    val logoUrl: String? = null,
    val repayment: String? = null,
    val repaymentDescription: String? = null,
    val comparisonRate: String? = null,
    val comparisonRateDescription: String? = null,
    val footerText: String? = null,
    val quoteButton: RepaymentButtonVD? = null,
    val disclaimerButton: RepaymentButtonVD? = null,
    private val isRangedRepayments: Boolean? = null,
) : SectionViewData() {

    /**
     * Shared type for the quote and disclaimer buttons; title and stylingId override
     * ButtonViewData, while style and action add the look and the SelraNo action it carries.
     */
    @Instrumented
    data class RepaymentButtonVD(
        override val title: String? = null,
        val style: StyleViewData? = null,
        val action: SelraNo? = null,
        override val stylingId: String? = null
    ) : ButtonViewData()
}
