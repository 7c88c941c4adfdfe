/*
 * Gathers the parts of a payment section into one object. These parts are close, next, submit and
 * apply controls, terms, card logos and credit card controls, PayPal details, a promo code text
 * box, payment method items and amount payable text. Every parameter has a default, so callers
 * pass only the parts they need. The value field can be written after construction through
 * setValue.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.CreditCardControlsViewData
import au.com.sollatra.globalsellmodule.domain.entity.PayPalDescriptionDetailsViewData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.TermsAndConditionsPaymentViewData
import au.com.sollatra.globalsellmodule.domain.entity.ValidationMessagesViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData

/**
 * Declared open and not data, so it can be subclassed and gets no generated copy or componentN
 * functions; the private vars submitControl, sessionId, invalidPromoCode, promoCodeApplied and
 * value have no getters, so they are readable only inside this class.
 */
open class SellerCreateAdPaymentSectionViewData(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    val title: String? = null,
    val merchantCode: String? = null,
    val closeControl: CloseControlViewData? = null,
    val nextControl: NextControlViewData? = null,
    private var submitControl: NextControlViewData? = null,
    val termsAndConditions: TermsAndConditionsPaymentViewData? = null,
    private var sessionId: String? = null,
    val cardProviderLogosUrls: List<String>? = null,
    val fields: List<SectionViewData>? = null,
    val validationMessages: ValidationMessagesViewData? = null,
    val payPalDescriptionDetails: PayPalDescriptionDetailsViewData? = null,
    val subtitle: String? = null,
    val items: List<PaymentMethodItemViewData>? = null,
    val promocode: FormControlTextBoxSectionViewData? = null,
    val applyControl: ControlViewData? = null,
    private var invalidPromoCode: String? = null,
    private var promoCodeApplied: String? = null,
    val description: String? = null,
    val instruction: String? = null,
    val amountPayableLabel: String? = null,
    val amountPayable: String? = null,
    private var value: String? = null,
    val cardProviderLogos: SectionViewData? = null,
    val creditCardControls: CreditCardControlsViewData? = null,
) : SectionViewData() {
    /**
     * Only setValue and the sectionType setter change state after construction; the other private vars
     * have no setters in this class.
     */
    fun setValue(value: String?) {
        // The value set here stays readable only inside this class, and passing null clears the
        // field.
        this.value = value
    }
}
