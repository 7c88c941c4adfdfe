/*
 * Computes where a rich tooltip popup sits next to its anchor, and records where its arrow should
 * be drawn inside the popup. Compose calls calculatePosition with the anchor bounds, the window
 * size and the measured popup size. The method picks x from a tablet or phone rule, places the
 * popup above the anchor or falls back to below it, then sets arrowDir, arrowOffsetX and
 * arrowOffsetY. Those three values reflect the latest positioning pass, so drawing code must read
 * them after calculatePosition has run.
 */
package com.sollatra.torq_android_shared.widget.tooltip

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class RichTooltipPositionProvider(
    private val tooltipAnchorPadding: Int,
    private val isTablet: Boolean = false,
    private val isTop: Boolean = false,
    private val arrowWidth: Int,
    private val containerRadius: Int,
    private val containerPadding: Int,
) : PopupPositionProvider {

    /**
     * Starts as BOTTOM before any positioning pass, and becomes null when the chosen y lies
     * strictly between the anchor's top and bottom.
     */
    var arrowDir: ArrowDir? = ArrowDir.BOTTOM
        private set

    /**
     * Only its x is used, and only when it differs from Offset.Zero, so a custom position exactly
     * at the origin counts as unset.
     */
    var customPosition = Offset.Zero

    /** The anchor's size in window pixels, recorded once by the widget after its first layout. */
    var anchorSize: Size = Size.Unspecified

    var arrowOffsetY = 0
        private set

    var arrowOffsetX = 0
        private set

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val contentWidth = popupContentSize.width
        val contentHeight = popupContentSize.height

        var x = anchorBounds.right

        // On tablets the popup's right edge lines up with the anchor's right edge. With isTop the
        // anchor width is scaled by 3.2 first: anchor left 100, width 50 and content 120 give x =
        // 100 + (160 - 120) = 140.
        if (isTablet) {
            x = anchorBounds.left + (anchorBounds.width - contentWidth)

            if (isTop) {
                x = anchorBounds.left + ((anchorBounds.width * 3.2) - contentWidth).toInt()
            }
        } else {
            // On phones the popup starts at the anchor's right edge. If that overflows the window
            // it is right-aligned to the anchor, and if that goes past the left edge it is centred
            // on the anchor instead.
            if (x + contentWidth > windowSize.width) {
                x = anchorBounds.left + (anchorBounds.width - contentWidth)

                // right/left alignment set
                if (x < 0) {
                    x = anchorBounds.left + (anchorBounds.width - contentWidth) / 2
                }
            }
        }


        // Tries above the anchor first, leaving tooltipAnchorPadding between them; a negative y
        // would clip at the window top, so the popup moves below.
        var y = anchorBounds.top - contentHeight - tooltipAnchorPadding
        if (y < 0 || y in anchorBounds.bottom..anchorBounds.top
            || y + contentHeight in anchorBounds.bottom..anchorBounds.top
        ) {
            // place tooltip below anchor bounds when it doesn't fit above
            y = anchorBounds.bottom + tooltipAnchorPadding
        }

        // place tooltip at the custom position when one is set
        if (customPosition != Offset.Zero) {
            // The custom position replaces only the horizontal placement; the vertical choice
            // above still holds.
            x = customPosition.x.toInt() - tooltipAnchorPadding
        }

        // BOTTOM means the arrow sits on the popup's lower edge, pointing at an anchor below it;
        // TOP is the reverse.
        arrowDir = when {
            y <= anchorBounds.top -> ArrowDir.BOTTOM
            y >= anchorBounds.bottom -> ArrowDir.TOP
            else -> null
        }

        val centerWindowX = (windowSize.width - contentWidth) / 2

        // boxX is x pulled back so the popup's right edge stays inside the window, and arrow
        // offsets are measured from this box, while the returned x stays unclamped.
        val boxX = if (x + contentWidth <= windowSize.width) x else windowSize.width - contentWidth
        val rightX = boxX + contentWidth
        // Offsets run from the popup's left edge. When the box spans the whole anchor, the arrow
        // is centred on it: anchor 100..140, boxX 60, arrowWidth 12 and containerPadding 16 give
        // 40 + 20 - 6 - 16 = 38. A partly covered anchor pins the arrow near the right or left
        // edge, clear of the corner radius.
        arrowOffsetX = when {
            boxX in anchorBounds.left..anchorBounds.right -> {
                // With more than 50 px around a window-centred box, the offset is half the gap to
                // the anchor's left; otherwise the anchor's centre is measured from the
                // window-centred position.
                if (centerWindowX > 50) {
                    (boxX.minus(anchorBounds.left)
                        .div(2))
                } else {
                    ((anchorBounds.left + ((anchorBounds.right - anchorBounds.left) / 2)) - (arrowWidth / 2)) - centerWindowX - containerPadding
                }
            }

            boxX <= anchorBounds.left && anchorBounds.right <= rightX -> {
                (anchorBounds.left
                    .minus(boxX))
                    .plus((anchorBounds.right - anchorBounds.left) / 2)
                    .minus(arrowWidth / 2) - containerPadding
            }

            anchorBounds.left > boxX -> {
                // leveling arrow to right
                contentWidth - containerPadding * 2 - containerRadius - arrowWidth - 4
            }

            else -> {
                // leveling arrow to left
                containerRadius + 4
            }
        }

        val arrowYOffsetPadding = 2

        // TOP sits 2 px below the popup's top. BOTTOM sits near the bottom: a height of 80 and
        // arrowWidth 12 give 80 - 6 - 2 = 72.
        arrowOffsetY = when (arrowDir) {
            ArrowDir.TOP -> arrowYOffsetPadding
            ArrowDir.BOTTOM -> contentHeight - arrowWidth / 2 - arrowYOffsetPadding
            else -> 0
        }

        return IntOffset(x, y)
    }

    /**
     * Compares only the six constructor values and ignores the mutable position and arrow fields,
     * so providers that differ only in those count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RichTooltipPositionProvider) return false

        if (tooltipAnchorPadding != other.tooltipAnchorPadding) return false
        if (isTablet != other.isTablet) return false
        if (isTop != other.isTop) return false
        if (arrowWidth != other.arrowWidth) return false
        if (containerRadius != other.containerRadius) return false
        if (containerPadding != other.containerPadding) return false

        return true
    }

    /**
     * Combines the same six values as equals, keeping the two consistent.
     */
    override fun hashCode(): Int {
        var result = tooltipAnchorPadding.hashCode()
        result = 31 * result + isTablet.hashCode()
        result = 31 * result + isTop.hashCode()
        result = 31 * result + arrowWidth.hashCode()
        result = 31 * result + containerRadius.hashCode()
        result = 31 * result + containerPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "RichTooltipPositionProvider(tooltipAnchorPadding=$tooltipAnchorPadding, isTablet=$isTablet, isTop=$isTop, arrowWidth=$arrowWidth, containerRadius=$containerRadius, containerPadding=$containerPadding)"
    }

}
