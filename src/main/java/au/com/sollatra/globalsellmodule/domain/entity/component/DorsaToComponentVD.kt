/*
 * Holds a titled image with its aspect ratio, a list of key details and an optional action for a
 * composable component.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.section.DetailsViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * title, imageUrl, imageAspectRatio and keyDetails are var and can change after construction;
 * actionVD is a val and stays fixed once set.
 */
@Instrumented
class DorsaToComponentVD(
    var title: String? = null,
    var imageUrl: String? = null,
    var imageAspectRatio: Float? = null,
    var keyDetails: List<DetailsViewData>? = null,
    val actionVD: MinoLioSelraNo? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD()
