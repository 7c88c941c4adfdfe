/*
 * Describes one detailed option entry: a label, a built-from title and value pair, a list of short
 * features, a URL, and optional action and button data, plus the shared styling fields.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

/**
 * All content fields are read-only and nullable with null defaults. Only composeComponentStyle and
 * stylingId can be reassigned after construction, and each instance gets its own default
 * BaseComponentStyleParams.
 */
@Instrumented
class DetailedOptionsItemComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val label: String? = null,
    val builtFromTitle: String? = null,
    val builtFromValue: String? = null,
    val shortFeatures: List<String>? = null,
    val url: String? = null,
    val action: MinoLioSelraNo? = null,
    val button: ControlViewData? = null,
) : ComposeComponentVD()
