package au.com.sollatra.globalsellmodule.domain.entity.control

import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The control that moves the flow on; alwaysEnabled keeps it enabled while the form is invalid.
 */
@Instrumented
class NextControlViewData @JvmOverloads constructor(
    type: String? = null,
    id: String? = null,
    action: MinoLioSelraNo? = null,
    label: String? = null,
    checkForValidation: Boolean? = null,
    size: String? = null,
    style: String? = null,
    buttonType: String? = null,
    val alwaysEnabled: Boolean = false,
) : ControlViewData(type, id, action, label, checkForValidation, size, style, buttonType)
