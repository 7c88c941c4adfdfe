/*
 * Carries the data for one ad package option: a title, a list of feature strings, a price, a
 * MinoLioSelraNo for selecting the product and a BaseControlViewData for showing the features. It
 * also carries the style fields it overrides from ComposeComponentVD.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * colour and size are private, so only this class can read them. A null features list is distinct
 * from an empty one, and both style fields are var, so they can be replaced after construction.
 */
@Instrumented
class SellerAdPackageComponentVD(
    val title: String? = null,
    val features: List<String>? = null,
    private val colour: String? = null,
    private val size: String? = null,
    val price: String? = null,
    val selectProductAction: MinoLioSelraNo? = null,
    val showFeaturesControl: BaseControlViewData? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
