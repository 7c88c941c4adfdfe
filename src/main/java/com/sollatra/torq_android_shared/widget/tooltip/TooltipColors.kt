/*
 * Groups four tooltip colors with value equality: instances holding the same four colors are equal
 * and hash alike.
 */
package com.sollatra.torq_android_shared.widget.tooltip

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TooltipColors internal constructor(
    backgroundColor: Color,
    titleColor: Color,
    contentColor: Color,
    arrowColor: Color,
) {
    /**
     * Private, yet compared in equals and hashed, so a different background alone makes two
     * instances unequal.
     */
    private val backgroundColor = backgroundColor
    val titleColor = titleColor
    val contentColor = contentColor
    val arrowColor = arrowColor

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TooltipColors) return false

        if (backgroundColor != other.backgroundColor) return false
        if (titleColor != other.titleColor) return false
        if (contentColor != other.contentColor) return false
        if (arrowColor != other.arrowColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the hashes in the same order equals compares them, multiplying by 31 each step so
        // swapped colors usually hash differently.
        var result = backgroundColor.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + arrowColor.hashCode()
        return result
    }
}
