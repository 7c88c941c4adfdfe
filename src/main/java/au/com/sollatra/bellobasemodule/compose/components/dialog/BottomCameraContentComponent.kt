/*
 * Builds the photo-source bottom sheet. Gallery-photo and camera buttons and a separate cancel
 * button are each a string-resource label paired with an action. They go to
 * BottomSheetDialogContentComponent with the caller's title and callback.
 */
package au.com.sollatra.bellobasemodule.compose.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.domain.model.actions.BottomSheetDialogActionsVD
import au.com.sollatra.belloinboxmodule.R

@Composable
fun DialogCameraContentComponent(
    title: String? = null,
    onActionSelected: ((SelraNo?) -> Unit)? = null
) {
    // The order of this list sets the order of the buttons in the first row.
    val buttonsActions = listOf(
        Pair(
            stringResource(id = R.string.gallery),
            BottomSheetDialogActionsVD.OnGalleryPhoto
        ),
        Pair(
            stringResource(id = R.string.camera),
            BottomSheetDialogActionsVD.OnCamera
        )
    )
    // This is a separate list, so cancel gets its own second row with normal-weight styling.
    val cancelButtonAction = listOf(Pair(stringResource(id = R.string.cancel), BottomSheetDialogActionsVD.OnCancel))
    BottomSheetDialogContentComponent(
        title,
        buttonsActions,
        cancelButtonAction,
        onActionSelected
    )
}

@Composable
@Preview
private fun DialogCameraContentComponentPreview(){
    DialogCameraContentComponent(title = "Choose an option", onActionSelected = null)
}
