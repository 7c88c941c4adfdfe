/*
 * Carries a list of text items with an icon name or URL and optional title values. Unlike its
 * sibling components, it declares no equals, hashCode or toString of its own.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

@Instrumented
class IconTextItemsComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val items: List<String>? = null,
    private val iconName: String? = null,
    val title: List<ValueViewData>? = null,
    val iconUrl: String? = null

): ComposeComponentVD()
