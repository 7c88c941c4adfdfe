/*
 * Holds fixed card sizes and border tokens, plus helpers that inspect card content: they read an
 * image's width, set an image's fill flag from a layout direction, turn a percent string into a
 * float and detect a muted stack background.
 */
package com.sollatra.torq_android_shared.widget.patterns_card

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.translate.DirectionTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData

class PatternCardValues {
    val maxWidth = 600f
    val cornerRadius = 12f
    val borderColorToken = ColorDictionary.BORDER_MUTED.token
    val borderWidth = 1f
    val dividerColorToken = ColorDictionary.BORDER_MUTED.token

    /**
     * Returns the width of a TQImageViewData, falling back to 200 when the item is null, not an
     * image, or has no width.
     */
    @Suppress("MagicNumber")
    fun imageHeight(typeBase: TQTypeBase?): Int = (typeBase as? TQImageViewData)?.width ?: 200

    /**
     * Changes the passed image in place and returns that same object; null direction is looked up
     * as an empty string, and non-image items come back untouched.
     */
    fun applyDirection(direction: String?, typeBase: TQTypeBase): TQTypeBase {
        return if (typeBase is TQImageViewData) {
            when (DirectionTranslate.findByValue(direction ?: "")) {
                DirectionTranslate.HORIZONTAL_REVERSED, DirectionTranslate.HORIZONTAL -> {
                    typeBase.fillWidth = true
                    typeBase
                }
                else -> {
                    typeBase.fillHeight = true
                    typeBase
                }
            }
        } else {
            typeBase
        }
    }

    /**
     * Null or empty gives 1; other text goes through toFloat, so "0.5" gives 0.5 and non-numeric
     * text throws NumberFormatException.
     */
    fun parsePercent(percent: String?): Float {
        return if (percent.isNullOrEmpty()) 1f else percent.toFloat()
    }

    /**
     * True only for a stack whose background equals "background-muted" exactly; null or any other
     * type gives false.
     */
    fun isBackgroundMuted(tqTypeBase: TQTypeBase?): Boolean =
        tqTypeBase is TQStackViewData && tqTypeBase.getBackground() == "background-muted"
}
