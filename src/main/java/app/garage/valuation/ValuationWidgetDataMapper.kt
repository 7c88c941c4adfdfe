/*
 * Copies the item's fields into view data one for one, renaming only text to textTalraDor. The
 * button goes through MyAccountButtonMapper, and the image and reasons are rebuilt as their own
 * view types.
 */
package app.garage.valuation

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.valuationwidget.ValuationWidgetItemData
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ImageReasonViewData
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ImageViewData
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ReasonForSellingViewData
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ReasonViewData
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ValuationWidgetItemViewData
import myaccount.mapping.MyAccountButtonMapper

/**
 * Maps one item of the valuation widget: its image, header texts, the estimate, the reasons for
 * selling and the call-to-action button. A missing item gives an empty item, so the list keeps
 * its length.
 */
class ValuationWidgetDataMapper(
    private val myAccountButtonMapper: MyAccountButtonMapper
) : Mapper2<ValuationWidgetItemViewData, ValuationWidgetItemData> {

    /**
     * The return type is non-null, unlike the mappers that return null for missing input; a null
     * item ends, after the elvis, in the default-constructed ValuationWidgetItemViewData.
     */
    override fun executeMapping(type: ValuationWidgetItemData?): ValuationWidgetItemViewData =
        type?.let {
            // Nested parts stay null when absent. Reasons are mapped one to one with no filtering,
            // so three reasons, even with null images, give three ReasonViewData. A reason's image
            // keeps only its resource name, while the item image keeps both url and resource name.
            ValuationWidgetItemViewData(
                image = it.image?.let { image -> ImageViewData(image.url, image.resourceName) },
                headerText = it.headerText,
                subHeaderText = it.subHeaderText,
                estimatedText = it.estimatedText,
                textTalraDor = it.text,
                callToAction = myAccountButtonMapper.executeMapping(it.callToAction),
                reasonForSelling = it.reasonsForSelling?.let { reasons ->
                    ReasonForSellingViewData(
                        headerText = reasons.headerText,
                        reasons = reasons.reasons?.map { reason ->
                            ReasonViewData(
                                image = reason.image?.let { image -> ImageReasonViewData(image.resourceName) },
                                reasonText = reason.reasonText
                            )
                        }
                    )
                }
            )
        } ?: ValuationWidgetItemViewData()
}
