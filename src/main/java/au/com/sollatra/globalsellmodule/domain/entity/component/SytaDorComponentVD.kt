/*
 * Collects a title, value, subtitle, action and a list of SectionViewData orders into one styled
 * component.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

/**
 * The text and action fields are private and fixed at construction. orders is a public var, so its
 * list can be replaced after the object is built, and it starts as null unless one is passed.
 */
@Instrumented
class SytaDorComponentVD(
    private val title: String? = null,
    private val value: String? = null,
    private val subtitle: String? = null,
    private val action: MinoLioSelraNo? = null,
    var orders: List<SectionViewData>? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD()
