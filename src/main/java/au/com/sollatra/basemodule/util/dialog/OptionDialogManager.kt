/*
 * Lists the dialog kinds as enum constants. Being Serializable, a constant can be stored as a
 * Bundle or Intent extra.
 */
package au.com.sollatra.basemodule.util.dialog

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented

enum class OptionDialogManager : Serializable {
   SINGLE_OPTION,
   TWO_OPTION,
   INPUT,
   INFORMATION,
   CAMERA,
   VIDEO,
   LIST_OPTIONS_SINGLE_SELECTION,
   LIST_OPTIONS_SINGLE_SELECTION_WITHOUT_RADIO_BUTTON,
   LIST_OPTIONS_SINGLE_SELECTION_WITH_MAP_OPTIONS
}
