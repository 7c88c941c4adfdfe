package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places the tooltip popup like Compose's default popup placement (the popup aligned to the anchor
 * by [alignment], then moved by [offset]), keeps it inside the window horizontally and reports,
 * through [arrowPositionXCallback], where the anchor centre [centerPositionX] falls inside the
 * bubble, which is inset by [verticalSpace] pixels on each side.
 */
class TooltipAlignmentOffsetPositionProvider(
    private val alignment: Alignment,
    private val offset: IntOffset,
    private val centerPositionX: Float,
    private val verticalSpace: Float,
    private val arrowPositionXCallback: (Float) -> Unit,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val anchorAlignmentPoint = alignment.align(IntSize.Zero, anchorBounds.size, layoutDirection)
        val popupAlignmentPoint = -alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        val resolvedOffset = IntOffset(
            offset.x * (if (layoutDirection == LayoutDirection.Ltr) 1 else -1),
            offset.y
        )
        val position = anchorBounds.topLeft + anchorAlignmentPoint + popupAlignmentPoint + resolvedOffset
        val x = position.x.coerceIn(0, (windowSize.width - popupContentSize.width).coerceAtLeast(0))
        val bubbleWidth = (popupContentSize.width - 2 * verticalSpace).coerceAtLeast(0f)
        arrowPositionXCallback((centerPositionX - x - verticalSpace).coerceIn(0f, bubbleWidth))
        return IntOffset(x, position.y)
    }
}
