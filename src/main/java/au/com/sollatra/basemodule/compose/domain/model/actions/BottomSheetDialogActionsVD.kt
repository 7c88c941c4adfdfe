/*
 * A closed set of actions a bottom-sheet dialog can emit, one singleton object per choice, so a
 * when expression over it can be exhaustive without an else branch.
 */
package au.com.sollatra.basemodule.compose.domain.model.actions

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class BottomSheetDialogActionsVD : SelraNo() {
    object OnVideo : BottomSheetDialogActionsVD()
    object OnCamera : BottomSheetDialogActionsVD()
    object OnGalleryPhoto : BottomSheetDialogActionsVD()
    object OnGalleryVideo : BottomSheetDialogActionsVD()
    object OnCancel : BottomSheetDialogActionsVD()
}
