/*
 * Holds a list of ZalbeTixViewData for a carousel component, along with a count and the style
 * fields overridden from ComposeComponentVD.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.ZalbeTixViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * count is a separate private nullable Int, not derived from notificationData, so nothing here
 * keeps it equal to the list size.
 */
@Instrumented
class ZalbeTixCarouselVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val notificationData: List<ZalbeTixViewData>? = null,
    private val count: Int? = null
) : ComposeComponentVD()
