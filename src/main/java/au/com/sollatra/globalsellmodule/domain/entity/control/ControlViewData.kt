package au.com.sollatra.globalsellmodule.domain.entity.control

import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A button control: the base control plus its size, style, button type and whether pressing it
 * first checks the form.
 */
@Instrumented
open class ControlViewData @JvmOverloads constructor(
    private val type: String? = null,
    val id: String? = null,
    override val action: MinoLioSelraNo? = null,
    override val label: String? = null,
    val checkForValidation: Boolean? = null,
    val size: String? = null,
    val style: String? = null,
    val buttonType: String? = null,
) : BaseControlViewData(action, id, label, type)
