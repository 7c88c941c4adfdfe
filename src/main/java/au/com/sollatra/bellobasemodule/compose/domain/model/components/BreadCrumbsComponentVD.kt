/*
 * Mutable data holder for a breadcrumb component: a make string, an optional image URL and an
 * optional list of detail strings, plus the styling id and style parameters that
 * ComposeComponentVD requires.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams

data class BreadCrumbsComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    var make: String = "",
    var imageUrl: String? = null,
    var details: List<String>? = null
) : ComposeComponentVD()
