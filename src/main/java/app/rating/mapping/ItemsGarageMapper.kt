/*
 * Converts ItemsGarageData into ItemsGarageViewData. Most fields are copied as they are, and every
 * button goes through the shared MyAccountButtonMapper. The odometer, valuation items, disclaimer,
 * tooltip button and tips each have their own injected mapper. A null input gives null and calls
 * no mapper.
 */
package app.rating.mapping

import app.actions.TooltipButtonMapper
import app.garage.valuation.EditOdometerDataMapper
import app.garage.valuation.ValuationWidgetDataMapper
import app.garage.valuation.ViewDisclaimerDataMapper
import app.tips.mapper.TipsViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.ItemsGarageData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import myaccount.mapping.MyAccountButtonMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ItemsGarageMapper(
    private val myAccountButtonViewDataMapper: MyAccountButtonMapper,
    private var editOdometerDataMapper: EditOdometerDataMapper,
    private var valuationValidationWidgetDataMapper: ValuationWidgetDataMapper,
    private var viewDisclaimerDataMapper: ViewDisclaimerDataMapper,
    private var tooltipButtonDataMapper: TooltipButtonMapper,
    private var tipsDataMapper: TipsViewDataMapper
) : Mapper2<ItemsGarageViewData, ItemsGarageData> {

    /**
     * The four buttons (edit, mark as primary, read more and write review) are passed to the
     * button mapper even when null. editOdometer, viewDisclaimer and tooltipButton are checked
     * with let first, so their mappers only ever receive non-null values, and a missing value
     * stays null.
     */
    override fun executeMapping(type: ItemsGarageData?): ItemsGarageViewData? =
        type?.run {
            // items and tips are handled differently. items uses map, which keeps one result per
            // input element in the same order. tips uses mapNotNull, so any tip the tips mapper
            // maps to null is removed: three tips with one null result leave two.
            ItemsGarageViewData(
                sectionType = sectionType,
                title = title,
                primaryUseText = primaryUseText,
                carTitle = carTitle,
                carSubTitle = carSubTitle,
                imageUri = imageUri,
                detailsTitle = detailsTitle,
                rego = rego,
                regoExpiry = regoExpiry,
                odo = odo,
                vin = vin,
                keyValue = keyValue,
                editButton = myAccountButtonViewDataMapper.executeMapping(editButton),
                markAsPrimaryButton = myAccountButtonViewDataMapper.executeMapping(markAsPrimaryButton),
                headerText = headerText,
                subHeaderText = subHeaderText,
                editOdometer = editOdometer?.let { editOdometerDataMapper.executeMapping(it) },
                items = items?.map { valuationValidationWidgetDataMapper.executeMapping(it) },
                viewDisclaimer = viewDisclaimer?.let { viewDisclaimerDataMapper.executeMapping(it) },
                text = text,
                daysToSell = daysToSell,
                daysToSellText = daysToSellText,
                tooltipButton = tooltipButton?.let { tooltipButtonDataMapper.executeMapping(it) },
                tooltipIcon = tooltipIcon,
                tooltipText = tooltipText,
                tooltipTitle = tooltipTitle,
                icon = icon,

                tips = tips?.mapNotNull { tipsDataMapper.executeMapping(it) },
                readMoreButton = myAccountButtonViewDataMapper.executeMapping(readMoreButton),
                makeModel = makeModel,
                writeReviewButton = myAccountButtonViewDataMapper.executeMapping(writeReviewButton)
            )
        }
}
