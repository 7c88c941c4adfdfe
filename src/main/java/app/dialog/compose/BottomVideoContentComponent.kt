/*
 * Shows the shared bottom-sheet dialog body for choosing a video, with gallery and video buttons
 * on the top row and a cancel button beneath. Each button carries its BottomSheetDialogActionsVD
 * value, which is handed to onActionClick when tapped.
 */
package app.dialog.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import au.com.sollatra.basemodule.AppStrings
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.actions.BottomSheetDialogActionsVD

@Composable
fun DialogVideoContentComponent(
    title: String? = null,
    onActionClick: (SelraNo) -> Unit
) {
    BottomSheetDialogContentComponent(
        title = title,
        positiveButtons = listOf(
            Pair(stringResource(AppStrings.gallery), BottomSheetDialogActionsVD.OnGalleryVideo),
            Pair(stringResource(AppStrings.video), BottomSheetDialogActionsVD.OnVideo)
        ),
        negativeButtons = listOf(
            Pair(stringResource(AppStrings.cancel), BottomSheetDialogActionsVD.OnCancel)
        ),
        onActionClick = onActionClick
    )
}
