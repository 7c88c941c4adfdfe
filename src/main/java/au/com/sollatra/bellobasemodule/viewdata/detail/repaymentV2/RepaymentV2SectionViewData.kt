/*
 * Holds the nullable fields for a repayment section as a data class. It overrides the common
 * section properties of SectionViewData and adds text, a logo, two buttons and a ranged flag.
 * Every property is a var with a default, so an empty instance can be built and filled in later.
 */
package au.com.sollatra.bellobasemodule.viewdata.detail.repaymentV2

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.viewdata.detail.button.ButtonViewData
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every parameter is in the primary constructor, so equals, hashCode and copy cover all of them,
 * including the overridden section fields. isRangedRepayments stays null when unset rather than
 * false.
 */
@Instrumented
data class RepaymentV2SectionViewData(
        override var sectionType: String? = null,
        override var isFormSection: Boolean = false,
        override var trackingViewData: TrackingViewData? = null,
        override var backgroundColour: String? = null,
        override var separatorType: String? = null,
        override var separatorColour: String? = null,
        override var paddingType: String? = null,
        override var viewTrackingUrl: String? = null,
        override var impressionTrackings: List<JaldaDorViewData>? = null,
        var title: String? = null,
        var logoUrl: String? = null,
        var repayment: String? = null,
        var repaymentDescription: String? = null,
        var comparisonRate: String? = null,
        var comparisonRateDescription: String? = null,
        var footerText: String? = null,
        var quoteButton: RepaymentButtonVD? = null,
        var disclaimerButton: RepaymentButtonVD? = null,
        var isRangedRepayments: Boolean? = null

) : SectionViewData() {

    /**
     * Serves as both quoteButton and disclaimerButton; title and stylingId override
     * ButtonViewData, while style and action are extra fields that count toward equality.
     */
    @Instrumented
    data class RepaymentButtonVD(
            override var title: String? = null,
            var style: StyleViewData? = null,
            var action: SelraNo? = null,
            override var stylingId: String? = null
    ) : ButtonViewData()
}
