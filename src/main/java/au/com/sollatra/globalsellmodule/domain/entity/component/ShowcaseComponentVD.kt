/*
 * Holds the data for a showcase component: title, price, descriptions, image URL, lists of price
 * subtext and add-on titles, a purchase button, an inclusions section and payment instructions.
 * The instructions come with their own button label and summary title.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Pair

/**
 * purchaseBtn pairs the button label with its SelraNo. Both are non-null inside the Pair, so a
 * button exists only when both are present, and a null Pair means no button.
 */
@Instrumented
class ShowcaseComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val title: String? = null,
    val price: String? = null,
    val detailDescription: String? = null,
    val imageUrl: String? = null,
    val priceSubtext: List<String>? = null,
    val addOnTitle:  List<String>? = null,
    val shortDescription: String? = null,
    val purchaseBtn: Pair<String, SelraNo>? = null,
    val inclusions: SectionViewData? = null,
    val paymentSummariesTitle: String? = null,
    val paymentInstructionBtn: String? = null,
    val paymentInstructions: SectionViewData? = null
) : ComposeComponentVD()
