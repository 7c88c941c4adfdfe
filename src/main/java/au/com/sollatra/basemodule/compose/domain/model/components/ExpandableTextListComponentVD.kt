/*
 * Holds an immutable list of feature items with multiExpand and allExpanded flags, both false by
 * default.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

/**
 * equals and copy cover only constructor properties, so the inherited id and dialogStylingId are
 * ignored.
 */
@Instrumented
data class ExpandableTextListComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    val items: List<FeaturesItemComponentVD>? = null,
    val multiExpand: Boolean = false,
    val allExpanded: Boolean = false
) : ComposeComponentVD()
