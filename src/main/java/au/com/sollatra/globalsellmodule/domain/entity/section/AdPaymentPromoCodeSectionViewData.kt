/*
 * Holds an ad payment promo code section, made up of a title, a text box for the code, an apply
 * control and the promoCodeApplied text.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * sectionType is a var, so it can be reassigned after construction. isFormSection defaults to
 * false rather than null.
 */
@Instrumented
open class AdPaymentPromoCodeSectionViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    val title: String? = null,
    val promoCode: FormControlTextBoxSectionViewData? = null,
    val applyControl: ControlViewData? = null,
    private val invalidPromoCode: String? = null,
    val promoCodeApplied: String? = null
) : SectionViewData()
