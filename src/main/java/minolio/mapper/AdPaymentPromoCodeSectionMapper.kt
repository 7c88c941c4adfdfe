/*
 * Maps promo code section data to view data, returning null for null input. The injected mappers
 * convert the text box and the apply control. The promo code field is given a gray background. The
 * view data then gets a compose component built from its own mapped fields, so the view data and
 * the component share the same promo code and control objects.
 */
package minolio.mapper

import au.com.sollatra.basemodule.compose.domain.model.components.BackgroundType
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.globalsellmodule.data.entity.section.AdPaymentPromoCodeSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.AdPaymentPromoCodeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.AdPaymentPromoCodeSectionViewData

import controlmapper.ControlMapper

class AdPaymentPromoCodeSectionMapper(
    private val formControlTextBoxMapper: TextBoxSectionMapper,
    private val controlMapper: ControlMapper,
) : Mapper<AdPaymentPromoCodeSectionViewData?, AdPaymentPromoCodeSectionData?> {
    override fun executeMapping(type: AdPaymentPromoCodeSectionData?): AdPaymentPromoCodeSectionViewData? {
        return type?.let {
            val viewData = AdPaymentPromoCodeSectionViewData(
                sectionType = type.sectionType,
                isFormSection = type.isFormSection,
                title = type.title,
                promoCode = formControlTextBoxMapper.executeMapping(type.promocode),
                applyControl = controlMapper.executeMapping(type.applyControl),
                promoCodeApplied = type.promoCodeApplied,
            )

            (viewData.promoCode?.composeComponentVD as? TextFieldComponentVD)?.let {
                // This applies only when the mapped text box carries a TextFieldComponentVD. It
                // runs before the component below is built, and that component holds the same
                // promo code object.
                it.backgroundType = BackgroundType.GRAY
            }

            viewData.composeComponentVD = AdPaymentPromoCodeComponentVD(
                title = viewData.title,
                promoCode = viewData.promoCode,
                applyControl = viewData.applyControl,
                promoCodeApplied = viewData.promoCodeApplied,
            )

            viewData
        }
    }
}
