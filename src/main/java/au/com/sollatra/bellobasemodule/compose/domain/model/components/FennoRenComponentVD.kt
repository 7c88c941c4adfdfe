/*
 * Holds view data for a component built from a nullable list of section view data and a mutable
 * column limit that defaults to two, with style and styling id overriding the base component type.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The items list may be null as well as empty, and nothing here range-checks maxColumns.
 */
@Instrumented
data class FennoRenComponentVD(
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val items: List<SectionViewData>? = null,
    var maxColumns: Int = 2,
): ComposeComponentVD()
