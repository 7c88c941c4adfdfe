/*
 * Describes a tabs container that holds a list of TabItemComponentVD entries, with flags for
 * flinging between tabs and for one-time actions.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Without explicit values, fling between tabs is off and oneTimeActions is on. tabs may be null as
 * well as empty.
 */
@Instrumented
data class TabsComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    private var title: String? = null,
    var tabs: List<TabItemComponentVD>? = null,
    val enableFling: Boolean = false, // fling (meaning scroll) between tabs or don't
    val oneTimeActions: Boolean = true
) : ComposeComponentVD()
