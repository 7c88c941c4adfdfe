package ui.pointer

/**
 * One pointer input event (touch, mouse or stylus) that a [PointerEventHandler] dispatches or
 * consumes.
 */
internal interface PointerEvent
