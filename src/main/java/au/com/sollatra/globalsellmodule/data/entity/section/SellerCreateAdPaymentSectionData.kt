/*
 * Describes the payment step of creating an ad as read from JSON by Gson. It holds close, next and
 * submit controls, the terms, merchant code and session id, card provider logos, credit card
 * controls, PayPal details and the payment method items. It also holds a promo code box with its
 * apply control and its invalid and applied messages, and the text for the amount payable. Every
 * property is a read-only val that defaults to null, so absent keys stay null and callers must
 * check each one. The class holds no logic of its own.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.CreditCardControlsData
import au.com.sollatra.globalsellmodule.data.entity.PayPalDescriptionDetailsData
import au.com.sollatra.globalsellmodule.data.entity.PaymentMethodItemData
import au.com.sollatra.globalsellmodule.data.entity.TermsAndConditionsPaymentData
import au.com.sollatra.globalsellmodule.data.entity.ValidationMessagesData
import au.com.sollatra.globalsellmodule.data.entity.control.CloseControlData
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import au.com.sollatra.globalsellmodule.data.entity.control.NextControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Two properties accept an alternate JSON key: termsAndConditions also reads termsAndCondition,
 * and items also reads providers. Gson writes them back under the first key. fields is a List of
 * Any, so Gson fills it with generic maps, lists, strings and doubles. Because the class is open
 * and not a data class, it has no generated equals or copy.
 */
@Instrumented
open class SellerCreateAdPaymentSectionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("merchantCode") val merchantCode: String? = null,
    @SerializedName("closeControl") val closeControl: CloseControlData? = null,
    @SerializedName("nextControl") val nextControl: NextControlData? = null,
    @SerializedName("submitControl") val submitControl: NextControlData? = null,
    @SerializedName(value = "termsAndConditions", alternate = ["termsAndCondition"])
    val termsAndConditions: TermsAndConditionsPaymentData? = null,
    @SerializedName("sessionId") val sessionId: String? = null,
    @SerializedName("cardProviderLogosUrls") val cardProviderLogosUrls: List<String>? = null,
    @SerializedName("fields") val fields: List<Any>? = null,
    @SerializedName("validationMessages") val validationMessages: ValidationMessagesData? = null,
    @SerializedName("payPalDescriptionDetails") val payPalDescriptionDetails: PayPalDescriptionDetailsData? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName(value = "items", alternate = ["providers"]) val items: List<PaymentMethodItemData>? = null,
    @SerializedName("promocode") val promocode: FormControlTextBoxSectionData? = null,
    @SerializedName("applyControl") val applyControl: ControlData? = null,
    @SerializedName("invalidPromoCode") val invalidPromoCode: String? = null,
    @SerializedName("promoCodeApplied") val promoCodeApplied: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("instruction") val instruction: String? = null,
    @SerializedName("amountPayableLabel") val amountPayableLabel: String? = null,
    @SerializedName("amountPayable") val amountPayable: String? = null,
    @SerializedName("cardProviderLogos") val cardProviderLogos: Section? = null,
    @SerializedName("creditCardControls") val creditCardControls: CreditCardControlsData? = null
) : Section()
