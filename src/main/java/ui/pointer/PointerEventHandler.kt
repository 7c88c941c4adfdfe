package ui.pointer

import androidx.compose.ui.node.PointerInputModifierNode

/**
 * Implementers must satisfy both these methods and everything PointerInputModifierNode requires.
 */
internal interface PointerEventHandler : PointerInputModifierNode {
    fun dispatchPointerEvent(
        event: PointerEvent,
    ): Boolean

    fun consumePointerEvent(
        event: PointerEvent
    ): Boolean
}
