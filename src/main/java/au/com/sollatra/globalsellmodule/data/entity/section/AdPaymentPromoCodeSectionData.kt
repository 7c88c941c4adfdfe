/*
 * Carries a titled promo code entry that Gson reads from JSON. The entry pairs a text box section
 * and an apply control with two message strings.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON key that is absent leaves that property null. The
 * class is open, so subclasses can add fields on top of these five.
 */
open class AdPaymentPromoCodeSectionData(@SerializedName("title") val title: String? = null,
                                         @SerializedName("promocode") val promocode: FormControlTextBoxSectionData? = null,
                                         @SerializedName("applyControl") val applyControl: ControlData? = null,
                                         @SerializedName("invalidPromoCode") val invalidPromoCode: String? = null,
                                         @SerializedName("promoCodeApplied") val promoCodeApplied: String? = null):Section() {

}
