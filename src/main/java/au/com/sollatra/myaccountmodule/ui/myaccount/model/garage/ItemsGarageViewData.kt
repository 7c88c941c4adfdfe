/*
 * Holds the data for one garage section as a flat, immutable set of optional fields (vehicle
 * details, buttons, valuation items, tooltip text and tips), with sectionType overriding the
 * SectionTypeData base.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.garage

import app.actions.TooltipButtonViewData
import app.garage2.ActionDisclaimerData
import app.garage2.ValuationActionData
import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.myaccountmodule.ui.garage.sellerchecklist.model.TipsViewData
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ValuationWidgetItemViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import java.io.Serializable

/**
 * Every property is nullable with a null default, so callers set any subset by name, and equals,
 * hashCode and copy cover them all. Java serialization writes each non-null field, so each such
 * value, list elements included, must be serializable too; if SectionTypeData is not Serializable,
 * its own state is skipped and rebuilt by its no-arg constructor on reading.
 */
data class ItemsGarageViewData (
    override val sectionType: String? = null,
    val title: String? = null,
    val primaryUseText: String? = null,
    val carTitle: String? = null,
    val carSubTitle: String? = null,
    val imageUri: String? = null,
    val detailsTitle: String? = null,
    val rego: KeyValuePairString? = null,
    val regoExpiry: KeyValuePairString? = null,
    val odo: KeyValuePairString? = null,
    val vin: KeyValuePairString? = null,
    val keyValue: List<KeyValuePairString>? = null,
    val editButton: MyAccountButtonViewData? = null,
    val markAsPrimaryButton: MyAccountButtonViewData? = null,
    val headerText: String? = null,
    val subHeaderText: String? = null,
    val editOdometer: ValuationActionData? = null,
    val items: List<ValuationWidgetItemViewData>? = null,
    val viewDisclaimer: ActionDisclaimerData? = null,
    val text: String? = null,
    val daysToSell: String? = null,
    val daysToSellText: String? = null,
    val tooltipButton: TooltipButtonViewData? = null,
    val tooltipIcon: String? = null,
    val tooltipText: String? = null,
    val tooltipTitle: String? = null,
    val icon: String?= null,
    val tips: List<TipsViewData>? = null,
    val readMoreButton: MyAccountButtonViewData? = null,
    val makeModel: String? = null,
    val writeReviewButton: MyAccountButtonViewData? = null,
) : SectionTypeData(), Serializable
