package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.ui.unit.IntOffset

/**
 * Where a tooltip popup goes: its offset from the anchor, whether it sits above or below the
 * anchor, and the anchor's horizontal centre (where the arrow points). The default places it on
 * the anchor, above it.
 */
data class TooltipPopupPosition(
    val offset: IntOffset = IntOffset(0, 0),
    val alignment: TooltipAlignment = TooltipAlignment.BottomCenter,
    val centerPositionX: Float = 0f
)
