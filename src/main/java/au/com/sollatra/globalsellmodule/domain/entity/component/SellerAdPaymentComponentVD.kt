/*
 * Groups the data for a payment component: a title, a list of PaymentMethodItemViewData entries,
 * card provider logos as a SectionViewData and a CreditCardControlsViewData, together with the
 * style fields overridden from ComposeComponentVD.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.CreditCardControlsViewData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * cardProviderLogos and creditCardControls are private, so only this class can read them. Every
 * argument defaults to null or a fresh BaseComponentStyleParams, so callers pass only the parts
 * they have.
 */
@Instrumented
class SellerAdPaymentComponentVD(
    val title: String? = null,
    val items: List<PaymentMethodItemViewData>? = null,
    private val cardProviderLogos: SectionViewData? = null,
    private val creditCardControls: CreditCardControlsViewData? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
