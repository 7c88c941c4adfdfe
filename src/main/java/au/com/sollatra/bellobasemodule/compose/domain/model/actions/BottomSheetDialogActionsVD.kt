/*
 * Models each bottom-sheet choice, either cancelling or capturing or picking media, as a singleton
 * under SelraNo. Because the class is sealed, a when over it needs no else branch.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.actions

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class BottomSheetDialogActionsVD : SelraNo() {
    object OnCancel : BottomSheetDialogActionsVD()
    object OnCamera : BottomSheetDialogActionsVD()
    object OnVideo : BottomSheetDialogActionsVD()
    object OnGalleryPhoto : BottomSheetDialogActionsVD()
    object OnGalleryVideo : BottomSheetDialogActionsVD()
}
