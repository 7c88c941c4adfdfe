/*
 * Data for a breadcrumbs component: a make string that defaults to empty rather than null, an
 * optional image url and optional detail lines. As a data class, its equality and copy cover all
 * five properties.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BreadCrumbsComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    var make: String = "",
    var imageUrl: String? = null,
    var details: List<String>? = null
) : ComposeComponentVD()
