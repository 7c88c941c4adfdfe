/*
 * Pairs a nullable default OptionCodeViewData with a nullable list of codes whose entries may also
 * be null.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.action

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ReportReasonCodeViewData(
    val default: OptionCodeViewData? = null,
    val codes: List<OptionCodeViewData?>? = null
) : Serializable
