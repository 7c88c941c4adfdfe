package au.com.sollatra.globalsellmodule.domain.entity.control

import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A control shown as an image with a caption.
 */
@Instrumented
class ImageControlViewData @JvmOverloads constructor(
    type: String? = null,
    id: String? = null,
    val url: String? = null,
    val altText: String? = null,
    val text: String? = null,
    action: MinoLioSelraNo? = null,
) : BaseControlViewData(action, id, text, type)
