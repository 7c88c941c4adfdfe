/*
 * Builds the upsell section view data. The features are mapped into a complex-text section with
 * its own compose component. Nested parts are delegated to the injected mappers, and then the
 * assembled view data is post-processed. The add control's action parameter is taken from the
 * first purchase tab, an image is chosen and the learn-more list is assembled. A
 * SellerUpsellItemVD is then attached. Every later step reads the mapped fields of sellerUpsellVD,
 * so it has to be built first.
 */
package minolio.mapper

import app.extensions.emptyString
import app.sectionview.mapping.ValueMapper
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.sectionview.approved.model.StylingDalsaVoID
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdUpsellSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.BadgesContentComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerUpsellItemVD
import au.com.sollatra.globalsellmodule.domain.entity.section.ContentItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData
import controlmapper.ControlMapper

class UpsellSectionMapper(
    private val learnMoreDetailsMapper: SellerUpsellLearnMoreDetailsSectionMapper,
    private val uiRadioButtonMapper: UiRadioButtonSectionMapper,
    private val uiTabsMapper: UiTabsSectionMapper,
    private val controlMapper: ControlMapper,
    private val valueVDMapper: ValueMapper
) : Mapper2<SellerCreateAdUpsellSectionViewData, SellerCreateAdUpsellSectionData> {

    override fun executeMapping(type: SellerCreateAdUpsellSectionData?): SellerCreateAdUpsellSectionViewData? {
        return type?.run {
            // Mapped features that have no type get the caption style
            val adjustedOnValueVDTypeFeatures = ArrayList<ValueViewData>().apply {
                // A feature whose mapping returns null is skipped. The type is set after add on
                // the same object, so the list holds the adjusted value.
                featuresComplex?.forEach {
                    valueVDMapper.executeMapping(it)?.also { value ->
                        add(value)
                        // A blank but non-empty type such as " " is kept as it is.
                        if (value.type.isNullOrEmpty())
                            value.type = StylingDalsaVoID.CAPTION_TEXT.id
                    }
                }
            }

            // then build the complex text section from the adjusted features
            val valueData = DalsaVoSectionViewData(
                MinoLioRestAPIGsonManager.MinoLioSections.SECTION_COMPLEX_TEXT.type,
                values = adjustedOnValueVDTypeFeatures,
            )
            // Components are listed in order: a single value first, if valueData carries one, then
            // one per entry of values.
            val textValueComponentVDS = arrayListOf<TextValueComponentVD>()
            valueData.value?.let { value ->
                textValueComponentVDS.add(
                    TextValueComponentVD(
                        value = value,
                        type = valueData.type,
                        action = valueData.action,
                        className = valueData.className,
                        stylingId = valueData.stylingId,
                    )
                )
            }
            // A null entry still yields a component with all-null fields rather than being
            // skipped.
            valueData.values?.let {
                textValueComponentVDS.addAll(
                    it.map { value ->
                        TextValueComponentVD(
                            value = value?.value,
                            type = value?.type,
                            action = value?.action,
                            className = value?.className,
                            stylingId = value?.stylingId,
                        )
                    }
                )
            }
            // This component travels with valueData, which becomes the view data's features.
            valueData.composeComponentVD = TextComposeComponentVD(
                values = textValueComponentVDS,
                selraNo = valueData.action,
                stylingId = valueData.stylingId
            )

            // Each delegate mapper receives a possibly null input, and its result may be null.
            val sellerUpsellVD = SellerCreateAdUpsellSectionViewData(
                sectionType = sectionType,
                title = title,
                features = valueData,
                price = price,
                submitKey = submitKey,
                value = value,
                isSelected = isSelected,
                learnMoreDetails = learnMoreDetailsMapper.executeMapping(learnMoreDetails),
                isBundleProduct = isBundleProduct,
                purchaseOptions = uiRadioButtonMapper.executeMapping(purchaseOptions),
                purchaseTabOptions = uiTabsMapper.executeMapping(purchaseTabOptions),
                productType = productType,
                addApiUrl = addApiUrl,
                removeApiUrl = removeApiUrl,
                addText = addText,
                addedText = addedText,
                removeUpsellControl = controlMapper.executeMapping(removeUpsellControl),
                addUpsellControl = controlMapper.executeMapping(addUpsellControl)
            )

            // Each tab becomes "tabText tabDescription" on its own line. For example, tabs ("1
            // week","Basic") and ("2 weeks","Plus") give "1 week Basic\n2 weeks Plus". Missing
            // tabs give "" through orEmpty.
            val paramStr: String? = sellerUpsellVD.purchaseTabOptions?.tabs
                ?.joinToString("\n") { "${it.tabText} ${it.tabDescription}" }
                .orEmpty()

            // change parameters for add action
            sellerUpsellVD.addUpsellControl?.action?.parameter = sellerUpsellVD.purchaseTabOptions?.tabs?.firstOrNull()?.parameters

            // A non-empty imageIcon wins, and otherwise imageUrl is used.
            val url = sellerUpsellVD.learnMoreDetails?.learnMoreData?.imageIcon?.takeIf { it.isNotNullOrEmpty() }
                ?: sellerUpsellVD.learnMoreDetails?.learnMoreData?.imageUrl

            // valueOrDefault supplies the fixed showcase image when url has no value.
            val contentItem = ContentItemViewData(
                imageSrc = url.valueOrDefault("https://assets.example/International/ManageAds/showcase.jpg")
            )
            // imageSrc carries the fallback, while imageIcon gets the raw url, which may be null.
            contentItem.composeComponentVD = BadgesContentComponentVD(
                imageSrc = contentItem.imageSrc,
                title = contentItem.title,
                imageIcon = url
            )

            // Without a title or description there are no learn more features at all
            val features = listOfNotNull<SectionViewData>(
                sellerUpsellVD.learnMoreDetails?.learnMoreData?.title,
                sellerUpsellVD.learnMoreDetails?.learnMoreData?.description
            ).takeIf { it.isNotEmpty() }
                ?.plus(sellerUpsellVD.learnMoreDetails?.learnMoreData?.detailedPoints?.bullets.orEmpty())
                ?.plus(contentItem)

            // learnMoreDetails is null unless the learn-more title or description exists.
            // Otherwise it lists those first, then the bullets, then the image content item.
            // subtitle is always empty.
            sellerUpsellVD.composeComponentVD = SellerUpsellItemVD(
                price = sellerUpsellVD.price,
                title = sellerUpsellVD.title,
                subtitle = String.emptyString(),
                additionalText = paramStr,
                isSelected = sellerUpsellVD.isSelected,
                learnMoreDetails = features,
                addUpsellControl = sellerUpsellVD.addUpsellControl,
                removeUpsellControl = sellerUpsellVD.removeUpsellControl,
                features = sellerUpsellVD.features
            )
            // Returned with the add control's parameter already replaced by the first tab's
            // parameters.
            sellerUpsellVD
        }
    }
}
