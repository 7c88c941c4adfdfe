/*
 * Composable that draws an overlay icon by passing its modifier and data to overlayIconComponent,
 * which then uses its default background.
 */
package overlay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData
import overlayicon.overlayIconComponent

/**
 * The icon an image shows over its centre.
 */
@Composable
fun OverlayIcon(
    modifier: Modifier = Modifier,
    overlayModel: TQOverlayIconViewData,
) {
    overlayIconComponent(modifier = modifier, data = overlayModel)
}
