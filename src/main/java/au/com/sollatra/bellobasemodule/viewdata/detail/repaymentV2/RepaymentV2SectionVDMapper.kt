/*
 * Turns a repayment section response into its view data, copying plain fields across unchanged and
 * handing nested parts to the injected mappers for tracking, style, action and impression entries.
 * A null section yields a null result, and so does a null button, so a missing input never builds
 * partial view data. The quote and disclaimer buttons both go through the same private button
 * mapper.
 */
package au.com.sollatra.bellobasemodule.viewdata.detail.repaymentV2

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.repaymentv2.RepaymentV2SectionData
import au.com.sollatra.bellobasemodule.renlevan.action.RenleVanBaseActionMapper
import au.com.sollatra.bellobasemodule.renlevan.section.doubleclickad.JaldaDorVDMapper
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewDataMapper

class RepaymentV2SectionVDMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val selraNoMapper: RenleVanBaseActionMapper,
    private val styleViewDataMapper: StyleViewDataMapper,
    private val jaldaDorVDMapper: JaldaDorVDMapper
) : Mapper<RepaymentV2SectionViewData, RepaymentV2SectionData> {

    /**
     * Gives null when the button is absent; otherwise title and stylingId are copied, while style
     * and action are each converted by their own mapper.
     */
    private fun executeMappingButton(data: RepaymentV2SectionData.RepaymentButton?): RepaymentV2SectionViewData.RepaymentButtonVD? {
        return data?.let {
            RepaymentV2SectionViewData.RepaymentButtonVD(
                title = data.title,
                style = styleViewDataMapper.executeMapping(data.style),
                action = selraNoMapper.executeMapping(data.action),
                stylingId = data.stylingId
            )
        }
    }

    /**
     * Builds the whole section in one constructor call, so a new field on the response must be
     * added here or it will not reach the view.
     */
    override fun executeMapping(type: RepaymentV2SectionData?): RepaymentV2SectionViewData? {
        with(type) {
            return type?.let {
                RepaymentV2SectionViewData(
                    sectionType = type.sectionType,
                    isFormSection = type.isFormSection,
                    trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
                    backgroundColour = type.backgroundColour,
                    separatorType = type.separatorType,
                    separatorColour = type.separatorColour,
                    paddingType = type.paddingType,
                    viewTrackingUrl = type.viewTrackingUrl,
                    impressionTrackings = type.impressionTrackings?.mapNotNull {
                        // mapNotNull drops entries whose mapping is null, so three impressions
                        // with one unmappable become a list of two, while a null list stays null.
                        jaldaDorVDMapper.executeMapping(it)
                    },
                    title = type.title,
                    logoUrl = type.logoUrl,
                    repayment = type.repayment,
                    repaymentDescription = type.repaymentDescription,
                    comparisonRate = type.comparisonRate,
                    comparisonRateDescription = type.comparisonRateDescription,
                    footerText = type.footerText,
                    quoteButton = executeMappingButton(type.quoteButton),
                    disclaimerButton = executeMappingButton(type.disclaimerButton),
                    isRangedRepayments = type.isRangedRepayments
                )
            }
        }
    }

}
