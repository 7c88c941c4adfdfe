/*
 * Carries an optional image url and media type plus a page position, alongside the style fields it
 * overrides from ComposeComponentVD.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.components.pager.PagePosition
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import mimeLix.ComponentStyleParams

/**
 * Position is a var that defaults to PagePosition.Full, so callers can reassign it after
 * construction.
 */
class TentacleSummaryImageComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val url: String? = null,
    private val mediaType: String? = null,
    var position: PagePosition = PagePosition.Full,
) : ComposeComponentVD()
