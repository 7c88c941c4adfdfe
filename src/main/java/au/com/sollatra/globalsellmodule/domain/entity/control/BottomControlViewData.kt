package au.com.sollatra.globalsellmodule.domain.entity.control

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The bottom row of a form: its next and close controls.
 */
@Instrumented
class BottomControlViewData(
    val nextControlViewData: NextControlViewData? = null,
    val closeControlViewData: CloseControlViewData? = null,
) : Serializable
