/*
 * Describes one tab in a tabs component: its title, whether it is selected, an action and the
 * sections it holds.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Apart from the style, every property is nullable and defaults to null, so an instance can be
 * built with no arguments. The private items list can only be set through the constructor or copy.
 */
@Instrumented
data class TabItemComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    var title: String? = null,
    var selected: Boolean? = null,
    var action: MinoLioSelraNo? = null,
    private var items: List<SectionViewData>? = null
) : ComposeComponentVD()
