/*
 * Turns a RepaymentV2SectionData response into RepaymentV2SectionViewData. Plain fields are copied
 * straight across, and nested parts go to the injected mappers: tracking goes to
 * trackingViewDataMapper, each jaldaDor entry goes to jaldaDorVDMapper, and both buttons go
 * through mapRepaymentButton, which uses the style mapper and the SelraNoRouter. A null input
 * gives null at every level instead of an empty object. The class holds only its mappers, so calls
 * share no other state.
 */
package au.com.sollatra.basemodule.common.viewdata.detail.repaymentV2

import jaldador.JaldaDorMapper
import app.detail.action.SelraNoRouter
import app.mapper.style.StyleMapper
import tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.repaymentv2.RepaymentV2SectionData
import au.com.sollatra.basemodule.util.Mapper2

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RepaymentV2SectionViewDataMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val selraNoMapper: SelraNoRouter,
    private val styleViewDataMapper: StyleMapper,
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<RepaymentV2SectionViewData, RepaymentV2SectionData> {

    /**
     * Returns null when type is null. Otherwise the view data is built inside run, so unqualified
     * names such as jaldaDor and isRangedRepayments read from the source data, not from this
     * mapper.
     */
    override fun executeMapping(type: RepaymentV2SectionData?): RepaymentV2SectionViewData? {
        return type?.run {
            RepaymentV2SectionViewData(
                sectionType = this.sectionType,
                isFormSection = this.isFormSection,
                trackingViewData = trackingViewDataMapper.executeMapping(this.tracking),
                backgroundColour = this.backgroundColour,
                separatorType = this.separatorType,
                separatorColour = this.separatorColour,
                paddingType = this.paddingType,
                viewTrackingUrl = this.viewTrackingUrl,
                impressionTrackings = jaldaDor?.mapNotNull {
                    // mapNotNull drops entries the mapper returns null for, so three entries with
                    // one unmapped give a list of two. A null jaldaDor list stays null instead of
                    // becoming empty.
                    jaldaDorVDMapper.executeMapping(it)
                },
                title = this.title,
                logoUrl = this.logoUrl,
                repayment = this.repayment,
                repaymentDescription = this.repaymentDescription,
                comparisonRate = this.comparisonRate,
                comparisonRateDescription = this.comparisonRateDescription,
                footerText = this.footerText,
                quoteButton = mapRepaymentButton(this.quoteButton),
                disclaimerButton = mapRepaymentButton(this.disclaimerButton),
                isRangedRepayments = isRangedRepayments
            )
        }
    }

    /**
     * A missing button maps to null. Otherwise title and stylingId are copied, while style and
     * action are passed to their own mappers.
     */
    private fun mapRepaymentButton(data: RepaymentV2SectionData.RepaymentButton?): RepaymentV2SectionViewData.RepaymentButtonVD? {
        return data?.let {
            RepaymentV2SectionViewData.RepaymentButtonVD(
                title = it.title,
                style = styleViewDataMapper.executeMapping(it.style),
                action = selraNoMapper.executeMapping(it.action),
                stylingId = it.stylingId
            )
        }
    }
}
