/*
 * Computes where a tooltip popup goes relative to its anchor and, as it does so, records where the
 * arrow should be drawn on it. Each calculatePosition call picks a horizontal start and places the
 * popup above the anchor, falling back to below it. It then sets arrowDir, arrowOffset and
 * arrowCrossOffset from that placement. Code that draws the arrow reads these properties after
 * positioning, so they always reflect the most recent calculation.
 */
package au.com.sollatra.core.ui.tooltip

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * [PopupPositionProvider] used for calculating popup position based on anchor position before it is drawn.
 * We keep last known coordinates to load popup at the same place after recreating it.
 */
class TooltipPositionProvider(
    private val anchorPadding: Int,
    private val arrowWidth: Int,
    private val containerRadius: Int,
    private val containerPadding: Int,
    private val containerExtraPadding: Int,
) : PopupPositionProvider {

    // arrow position along the popup, updated on each calculation
    var arrowOffset: Int = 0
        private set

    // arrow offset across the popup, depending on arrowDir
    var arrowCrossOffset: Int = 0
        private set

    /**
     * When non-zero, its x replaces the anchor's right edge as the popup start; nothing in this
     * class writes it.
     */
    var lastBounds = Offset.Zero

    /**
     * BOTTOM when the popup ends at or above the anchor top, TOP when it starts at or below the
     * anchor bottom.
     */
    var arrowDir: ArrowDir = ArrowDir.DEFAULT
        private set

    @Suppress("MagicNumber")
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        var x: Int = anchorBounds.right
        // A stored x is shifted left by containerExtraPadding, and any result below
        // containerPadding is pinned to containerPadding minus the extra padding.
        if (lastBounds != Offset.Zero) {
            val right = lastBounds.x
            x = (right.toInt() - containerExtraPadding)
            if (x < containerPadding) {
                x = containerPadding - containerExtraPadding
            }
        }

        // Example: anchor top 300, popup height 100 and padding 8 give y 192, above the anchor;
        // anchor top 50 gives -58, so the check below moves y to anchor bottom plus 8.
        var y = anchorBounds.top - popupContentSize.height - anchorPadding
        if (y < 0 ||
            (anchorBounds.bottom <= y &&
                y <= anchorBounds.top) ||
            (anchorBounds.bottom <= y + popupContentSize.height &&
                y + popupContentSize.height <= anchorBounds.top)
        ) {
            // out of window or overlapping the anchor, display tooltip below
            y = anchorBounds.bottom + anchorPadding
        }

        if (y <= anchorBounds.top) {
            arrowDir = ArrowDir.BOTTOM
        } else if (y >= anchorBounds.bottom) {
            arrowDir = ArrowDir.TOP
        } else {
            arrowDir = ArrowDir.DEFAULT
        }

        // Example: a window 1080 wide and a popup 600 wide give 480 as the rightmost start that
        // keeps the popup inside, and centerX 240.
        val maxSupportedWidth = windowSize.width - popupContentSize.width
        val centerX = maxSupportedWidth / 2

        // the arrow is placed for a popup kept inside the window, the returned x is not clamped
        var popupX = x
        if (x + popupContentSize.width > windowSize.width) {
            popupX = maxSupportedWidth
        }

        val anchorCenterX = anchorBounds.left +
            (anchorBounds.right - anchorBounds.left) / 2
        val anchorEndX = popupX + popupContentSize.width
        // Example: popupX 200 with the anchor spanning 100..200 and centerX 240 above 50 gives
        // arrowOffset (200 - 100) / 2 = 50.
        if (popupX in anchorBounds.left..anchorBounds.right) {
            // popup starts within the anchor
            arrowOffset = if (centerX > 50) {
                (popupX - anchorBounds.left) / 2
            } else {
                anchorCenterX - arrowWidth / 2 - centerX - containerPadding
            }
        } else if (popupX <= anchorBounds.left &&
            anchorBounds.right <= anchorEndX
        ) {
            // anchor is within the popup
            arrowOffset = anchorBounds.left - popupX +
                (anchorBounds.right - anchorBounds.left) / 2 -
                arrowWidth / 2 -
                containerPadding
        } else if (anchorBounds.left > popupX) {
            // anchor is at right side
            arrowOffset = popupContentSize.width -
                containerPadding * 2 -
                containerRadius -
                arrowWidth - 4
        } else {
            // Reached when the popup starts to the right of the whole anchor, so the arrow stays
            // near the start corner.
            arrowOffset = containerRadius + 4
        }
        // Keeps the arrow off the rounded corner whichever branch produced the offset.
        if (arrowOffset < containerRadius) {
            arrowOffset = containerRadius
        }

        // Below the anchor the arrow sits at the popup's top edge; above it, the arrow sits near
        // the bottom edge.
        arrowCrossOffset = when (arrowDir) {
            ArrowDir.TOP -> 2
            ArrowDir.BOTTOM -> popupContentSize.height - arrowWidth / 2 - 2
            else -> 0
        }

        return IntOffset(
            x = x,
            y = y,
        )
    }

    /**
     * Only the five constructor values count, so providers with equal sizes compare equal whatever
     * arrow state or lastBounds they hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TooltipPositionProvider) return false

        if (anchorPadding != other.anchorPadding) return false
        if (arrowWidth != other.arrowWidth) return false
        if (containerRadius != other.containerRadius) return false
        if (containerPadding != other.containerPadding) return false
        if (containerExtraPadding != other.containerExtraPadding) return false

        return true
    }

    /**
     * Uses the same five values as equals, so the two stay consistent.
     */
    override fun hashCode(): Int {
        var result = anchorPadding
        result = 31 * result + arrowWidth
        result = 31 * result + containerRadius
        result = 31 * result + containerPadding
        result = 31 * result + containerExtraPadding
        return result
    }

    override fun toString(): String = "CustomTooltipPositionProvider(tooltipAnchorPadding=$anchorPadding, " +
        "arrowWidth=$arrowWidth, " +
        "containerRadius=$containerRadius, " +
        "containerPadding=$containerPadding, " +
        "containerExtraPadding=$containerExtraPadding)"
}
