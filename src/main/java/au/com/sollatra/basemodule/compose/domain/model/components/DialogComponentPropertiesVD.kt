/*
 * Dismissal flags for a dialog; both default to false, so neither back press nor an outside tap
 * dismisses it unless set.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class DialogComponentPropertiesVD(
    var dismissOnBackPress: Boolean = false,
    var dismissOnClickOutside: Boolean = false
): Serializable
