/*
 * Builds the learn-more section view data from its upsell data, then derives a flat
 * ShowcaseComponentVD from the mapped upsell view data. SectionTextUtils pulls the text out of
 * nested sections, so a section of an unexpected type or a missing field becomes null in the
 * component rather than failing. The component is attached after the view data is built. The view
 * data is returned whether or not upsell data was present.
 */
package minolio.mapper

import app.mapper.ManageAdUpsellMapper
import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.SellerManageAdLearnMoreSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.ShowcaseComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertPaymentSummaryBannerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerManageAdLearnMoreSectionViewData

class SellerManageAdLearnMoreSectionMapper(
    private val manageAdUpsellDataMapper: ManageAdUpsellMapper,
) : Mapper2<SellerManageAdLearnMoreSectionViewData, SellerManageAdLearnMoreSectionData> {
    /**
     * Null input gives null. Otherwise a result is always returned, even when the upsell mapper
     * returns null.
     */
    override fun executeMapping(type: SellerManageAdLearnMoreSectionData?): SellerManageAdLearnMoreSectionViewData? {
        return type?.let {
            val manageAdUpsellViewData = manageAdUpsellDataMapper.executeMapping(it.manageAdUpsellData)

            val managedAdLearnMore = SellerManageAdLearnMoreSectionViewData(
                sectionType = it.sectionType,
                advertId = it.advertId,
                manageAdUpsellData = manageAdUpsellViewData,
            )

            // When the payment summaries are not a payment summary banner section, the banner
            // title and both payment instruction values below end up null.
            val sellerManageAdUpsellPaymentSection = (manageAdUpsellViewData?.paymentSummaries as? SellerAdvertPaymentSummaryBannerSectionViewData)
            val title = SectionTextUtils.extractPlainText(manageAdUpsellViewData?.title)
            val price = SectionTextUtils.extractPlainText(manageAdUpsellViewData?.price)
            // Only the detail description has its surrounding whitespace trimmed.
            val detailsDescription = SectionTextUtils.extractPlainText(manageAdUpsellViewData?.detailDescription)?.trim()
            val imageUrl = manageAdUpsellViewData?.imageUrl
            // The component's price subtext and add-on title are lists of the value strings of
            // these sections, not plain text.
            val featuresList = SectionTextUtils.extractValueTexts(manageAdUpsellViewData?.priceSubtext)
            val inclusionsTitle = SectionTextUtils.extractValueTexts(manageAdUpsellViewData?.addOnTitle)
            val message = SectionTextUtils.extractPlainText(manageAdUpsellViewData?.shortDescription)

            // The button is a label and action pair. It is null when there is no purchase button,
            // or when the button lacks its label or its action.
            val purchaseData = manageAdUpsellViewData?.purchaseBtn?.let { purchaseBtn ->
                purchaseBtn.label?.let { label -> purchaseBtn.action?.let { action -> label to action } }
            }
            val inclusions = manageAdUpsellViewData?.inclusions
            val bannerTitle = sellerManageAdUpsellPaymentSection?.title
            // Only the first payment summary detail is read, and an empty list gives null for both
            // instruction values.
            val paymentInstructions = sellerManageAdUpsellPaymentSection?.paymentSummaryDetails?.firstOrNull()?.paymentInstructions
            val paymentInstructionLabel =
                sellerManageAdUpsellPaymentSection?.paymentSummaryDetails?.firstOrNull()?.paymentInstructionLabel
            managedAdLearnMore.composeComponentVD = ShowcaseComponentVD(
                title = title,
                price = price,
                detailDescription = detailsDescription,
                imageUrl = imageUrl,
                priceSubtext = featuresList,
                addOnTitle = inclusionsTitle,
                shortDescription = message,
                purchaseBtn = purchaseData,
                inclusions = inclusions,
                paymentSummariesTitle = bannerTitle,
                paymentInstructionBtn = paymentInstructionLabel,
                paymentInstructions = paymentInstructions,
            )
            managedAdLearnMore
        }
    }
}
