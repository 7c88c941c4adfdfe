/*
 * Holds view data for a compose component built from a nullable SectionViewData list, plus a
 * maxColumns value defaulting to 2.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import mimeLix.ComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Style comes before stylingId here, unlike FastScrollComponentVD, so positional construction
 * differs.
 */
@Instrumented
data class FennoRenComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val items: List<SectionViewData>? = null,
    var maxColumns: Int = 2,
) : ComposeComponentVD()
