package com.sollatra.torq_android_shared.utils.translate

import java.io.Serializable

/**
 * Generic class for representing spacing values of an ui component in one of the following ways:
 *
 * `All` - same value for all sides
 * `Axis` - different values for paired sides (X and Y axis)
 * `Padding` - different values for each side
 *
 * The respective value for each one of these will be a dp [Float] value
 *
 * Avoid using this directly, you should extend the available functions or create a new
 * component if any functionality from this class is required, not all ui components are gonna be
 * built the same way, they will need their own implementation, think of this as a baseline
 * implementations for spacing
 */
sealed class ComponentSpacing (
    open val gapX: Float = 0f,
    open val gapY: Float = 0f,
    open val internalGap: Float = 0f,
): Serializable {
    /**
     * Subclasses override the gap properties, so reads return the subclass's values rather than
     * the base defaults of 0.
     */
    data class All(
        val all: Float = 0f,
        override val gapX: Float = 0f,
        override val gapY: Float = 0f,
        override val internalGap: Float = 0f,
    ): ComponentSpacing()

    /**
     * x spaces the horizontal pair of sides and y the vertical pair, while the gaps stay separate.
     */
    data class Axis(
        val x: Float = 0f,
        val y: Float = 0f,
        override val gapX: Float = 0f,
        override val gapY: Float = 0f,
        override val internalGap: Float = 0f,
    ): ComponentSpacing()

    /**
     * Each side is independent, and all values are dp like the other variants.
     */
    data class Padding(
        val start: Float = 0f,
        val end: Float = 0f,
        val top: Float = 0f,
        val bottom: Float = 0f,
        override val gapX: Float = 0f,
        override val gapY: Float = 0f,
        override val internalGap: Float = 0f,
    ): ComponentSpacing()
}
