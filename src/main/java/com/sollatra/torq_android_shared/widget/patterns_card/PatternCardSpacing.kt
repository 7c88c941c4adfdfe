/*
 * Holds fixed padding, minimum height and gap values for pattern cards; spacingForSize returns 8
 * for SMALL, 12 for MEDIUM and 0 for every other size.
 */
package com.sollatra.torq_android_shared.widget.patterns_card

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

class PatternCardSpacing {
    val padding = 12f
    val minHeight = 130f
    val smallGap = 8f
    val mediumGap = 12f
    val horizontalPadding = 12f
    val verticalPadding = 8f

    fun spacingForSize(size: SizeTranslate): Float = when (size) {
        SizeTranslate.SMALL -> smallGap
        SizeTranslate.MEDIUM -> mediumGap
        else -> 0f
    }
}
