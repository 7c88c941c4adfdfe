package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An option item with a button: what it is built from, its short features and a link url.
 */
@Instrumented
class DetailedOptionsItemViewData(
    label: String? = null,
    val builtFromTitle: String? = null,
    val builtFromValue: String? = null,
    val shortFeatures: List<String>? = null,
    action: MinoLioSelraNo? = null,
    val url: String? = null,
    val button: ControlViewData? = null,
) : OptionsItemViewData(label, action)
