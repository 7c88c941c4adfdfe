/*
 * Builds the create-ad payment section view data. The close, next, submit and apply controls, the
 * promo code box, terms, validation messages, PayPal details, payment items, logos and card
 * controls each pass through an injected mapper. Identifiers, labels, amounts and the promo code
 * flags are copied as they are. Once the view data is constructed, it receives a compose payment
 * component built from some of its own mapped fields.
 */
package minolio.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdPaymentComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import controlmapper.CloseControlMapper
import controlmapper.ControlMapper
import controlmapper.NextControlMapper
import app.mapper.CreditCardControlsMapper
import app.mapper.PayPalDescriptionDetailsMapper
import app.mapper.PaymentMethodItemMapper
import app.mapper.TermsAndConditionsPaymentMapper
import app.mapper.ValidationMessagesMapper

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * nextControlMapper serves both the next and the submit controls, and the general section mapper
 * handles the card provider logos.
 */
@Instrumented
class SellerCreateAdPaymentSectionMapper(
    private val closeControlMapper: CloseControlMapper,
    private val nextControlMapper: NextControlMapper,
    private val termsAndConditionsPaymentMapper: TermsAndConditionsPaymentMapper,
    private val validationMessagesMapper: ValidationMessagesMapper,
    private val payPalDescriptionDetailsMapper: PayPalDescriptionDetailsMapper,
    private val paymentMethodItemMapper: PaymentMethodItemMapper,
    private val formControlTextBoxMapper: TextBoxSectionMapper,
    private val controlMapper: ControlMapper,
    private val sectionMapper: SectionViewMapper,
    private val creditCardControlsMapper: CreditCardControlsMapper
) : Mapper2<SellerCreateAdPaymentSectionViewData, SellerCreateAdPaymentSectionData> {
    /**
     * A null input gives null. Otherwise each nested mapper receives its possibly null source
     * field, and whatever it returns is stored.
     */
    override fun executeMapping(
        input: SellerCreateAdPaymentSectionData?
    ): SellerCreateAdPaymentSectionViewData? = input?.let {
        // items is null when the source list is null. Payment methods that the item mapper maps to
        // null are dropped, so the list can be shorter than the source.
        SellerCreateAdPaymentSectionViewData(
            sectionType = it.sectionType,
            isFormSection = it.isFormSection,
            title = it.title,
            merchantCode = it.merchantCode,
            closeControl = closeControlMapper.executeMapping(it.closeControl),
            nextControl = nextControlMapper.executeMapping(it.nextControl),
            submitControl = nextControlMapper.executeMapping(it.submitControl),
            termsAndConditions = termsAndConditionsPaymentMapper.executeMapping(it.termsAndConditions),
            sessionId = it.sessionId,
            cardProviderLogosUrls = it.cardProviderLogosUrls,
            validationMessages = validationMessagesMapper.executeMapping(it.validationMessages),
            payPalDescriptionDetails = payPalDescriptionDetailsMapper.executeMapping(it.payPalDescriptionDetails),
            subtitle = it.subtitle,
            items = it.items?.mapNotNullTo(ArrayList(), paymentMethodItemMapper::executeMapping),
            promocode = formControlTextBoxMapper.executeMapping(it.promocode),
            applyControl = controlMapper.executeMapping(it.applyControl),
            invalidPromoCode = it.invalidPromoCode,
            promoCodeApplied = it.promoCodeApplied,
            description = it.description,
            instruction = it.instruction,
            amountPayableLabel = it.amountPayableLabel,
            amountPayable = it.amountPayable,
            cardProviderLogos = sectionMapper.executeMapping(it.cardProviderLogos),
            creditCardControls = creditCardControlsMapper.executeMapping(it.creditCardControls)
        ).apply {
            // This is set inside apply so it reads the mapped items, logos and card controls
            // rather than the raw data. Only title, items, cardProviderLogos and
            // creditCardControls reach the component, while promo code, amounts and controls stay
            // on the view data alone.
            composeComponentVD = SellerAdPaymentComponentVD(
                title = title,
                items = items,
                cardProviderLogos = cardProviderLogos,
                creditCardControls = creditCardControls
            )
        }
    }
}
