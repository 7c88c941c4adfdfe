/*
 * Names two input kinds, text and number. Being Serializable, a value can be stored as a Bundle
 * extra.
 */
package au.com.sollatra.basemodule.util.dialog.selectedDialogManager

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
enum class TypeInputBottomSheet: Serializable {
   TEXT,
   NUMBER
}
