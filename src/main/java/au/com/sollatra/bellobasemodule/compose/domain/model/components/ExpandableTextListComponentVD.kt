/*
 * Describes view data for a list of expandable text entries, carrying FeaturesItemComponentVD
 * items, two Boolean flags and styling fields that override those of ComposeComponentVD.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All properties have defaults, so the class can be built with no arguments; items may be null,
 * which is distinct from an empty list.
 */
@Instrumented
data class ExpandableTextListComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    val items: List<FeaturesItemComponentVD>? = null,
    val multiExpand: Boolean = false,
    val allExpanded: Boolean = false
) : ComposeComponentVD()
