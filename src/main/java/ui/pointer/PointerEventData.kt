package ui.pointer

import android.view.MotionEvent

/**
 * A [PointerEvent] that keeps the Android [MotionEvent] it was created from.
 */
internal class PointerEventData internal constructor(
    private val pointerId: Long,
    private val timestamp: Long,
    private val type: PointerType,
    private val motionEvent: MotionEvent,
) : PointerEvent
