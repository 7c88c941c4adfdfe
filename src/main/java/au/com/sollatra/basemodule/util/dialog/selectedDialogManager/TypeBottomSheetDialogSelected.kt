/*
 * Names three bottom-sheet modes: single or multiple selection with a check, or data display only.
 */
package au.com.sollatra.basemodule.util.dialog.selectedDialogManager

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TypeBottomSheetDialogSelected {
    SINGLE_SELECTION_WITH_CHECK,
    MULTIPLE_SELECTION_WITH_CHECK,
    DISPLAY_DATA
}
