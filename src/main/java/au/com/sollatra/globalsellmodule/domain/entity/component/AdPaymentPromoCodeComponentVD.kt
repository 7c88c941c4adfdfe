/*
 * View data for a promo code entry component: a title, a text box section for the code and an
 * apply control, plus the style and styling id that ComposeComponentVD declares.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * composeComponentStyle defaults to a new BaseComponentStyleParams for each instance, and as a var
 * it can be replaced after construction, as can stylingId.
 */
@Instrumented
class AdPaymentPromoCodeComponentVD(
    val title: String? = null,
    val promoCode: FormControlTextBoxSectionViewData? = null,
    val applyControl: ControlViewData? = null,
    private val invalidPromoCode: String? = null,
    private val promoCodeApplied: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
