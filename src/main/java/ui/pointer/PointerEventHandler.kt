package ui.pointer

import androidx.compose.ui.node.f_2

/**
 * Implementers must satisfy both these methods and everything f_2 requires.
 */
internal interface PointerEventHandler : f_2 {
    fun dispatchPointerEvent(
        event: PointerEvent,
    ): Boolean

    fun consumePointerEvent(
        event: PointerEvent
    ): Boolean
}
