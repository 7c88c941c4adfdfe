/*
 * Draws the gallery screen body in Compose from the view data's gallery model, inside a Box padded
 * by the given insets. Clicks on gallery actions go to MerlinGalleryFragment.handleGalleryAction,
 * together with the launcher, scope, visibility state and snackbar state held here. Pager moves
 * are written into galleryPosition through updateGalleryPosition.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.activity.result.ActivityResult
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.newrelic.agent.android.instrumentation.Instrumented
import brivifen.TQBriviFenComponent
import kotlinx.coroutines.CoroutineScope

@Instrumented
class GalleryContentLambda(
    private val viewData: MerlinGalleryViewData,
    private val fragment: MerlinGalleryFragment,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val scope: CoroutineScope,
    private val galleryPosition: MutableIntState,
    private val visibleState: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
) {
    @Composable
    fun drawGallery(paddingValues: PaddingValues) {
        val gallery = viewData.gallery
        // A null gallery draws nothing at all, not even the padded Box.
        if (gallery != null) {
            Box(modifier = Modifier.padding(paddingValues)) {
                val background = ColorBackgrounds.OVERLAY
                val modifier = Modifier
                // remember keeps one lambda across recompositions and rebuilds it only when
                // fragment, viewData, launcher, scope or galleryPosition changes. visibleState and
                // snackbarHostState are captured from whichever build is in effect.
                val onAction: (TQSelraNo) -> Unit = remember(fragment, viewData, launcher, scope, galleryPosition) {
                    { action ->
                        MerlinGalleryFragment.handleGalleryAction(fragment, viewData, launcher, visibleState, scope, snackbarHostState, galleryPosition, action)
                    }
                }
                // Keyed only on galleryPosition, so a page change, for example a swipe to page 2,
                // hands 2 to updateGalleryPosition with the same state holder.
                val onPagerPositionChanged: (Int) -> Unit = remember(galleryPosition) {
                    { position -> MerlinGalleryFragment.updateGalleryPosition(galleryPosition, position) }
                }

                TQBriviFenComponent(
                    backgrounds = background,
                    model = gallery,
                    modifier = modifier,
                    onActionClick = onAction,
                    onPageChange = onPagerPositionChanged,
                )
            }
        }
    }
}
