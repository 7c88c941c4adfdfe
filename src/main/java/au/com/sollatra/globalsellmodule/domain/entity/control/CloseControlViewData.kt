package au.com.sollatra.globalsellmodule.domain.entity.control

import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The control that closes the flow or page.
 */
@Instrumented
class CloseControlViewData @JvmOverloads constructor(
    action: MinoLioSelraNo? = null,
    id: String? = null,
    label: String? = null,
    type: String? = null,
    size: String? = null,
    style: String? = null,
    checkForValidation: Boolean? = null,
    buttonType: String? = null,
) : ControlViewData(type, id, action, label, checkForValidation, size, style, buttonType)
