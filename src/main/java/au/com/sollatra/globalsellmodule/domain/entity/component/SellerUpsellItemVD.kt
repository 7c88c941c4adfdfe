/*
 * Describes one upsell item that can be added or removed: its title, price, texts, image URL,
 * selection state, learn-more sections and features. It keeps separate add and remove controls
 * rather than a single toggle.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Here the style and stylingId come first, so a positional call must start with them. isSelected
 * is the only mutable content field and a nullable Boolean, so null is a third state beside true
 * and false.
 */
@Instrumented
class SellerUpsellItemVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val title: String? = null,
    val price: String? = null,
    private val subtitle: String? = null,
    private val imageUrl: String? = null,
    val additionalText: String? = null,
    var isSelected: Boolean? = null,
    val learnMoreDetails: List<SectionViewData>? = null,
    val addUpsellControl: ControlViewData? = null,
    val removeUpsellControl: ControlViewData? = null,
    val features: SectionViewData? = null
) : ComposeComponentVD()
