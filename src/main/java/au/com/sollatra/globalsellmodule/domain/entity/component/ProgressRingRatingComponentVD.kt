/*
 * Carries the values for a ring-shaped progress rating with a title and subtitle; progress and
 * radius are plain nullable Ints with no range check here.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

/**
 * Omitted arguments stay null, so any code that reads these fields must handle a missing progress
 * or radius.
 */
@Instrumented
class ProgressRingRatingComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val progress: Int? = null,
    val radius: Int? = null,
    val title: String? = null,
    val subTitle: String? = null,
) : ComposeComponentVD()
