/*
 * Holds drill-down style values that depend on the variant string and level given at construction:
 * a size dimension, a color token per component state, a padding and a typography. Only
 * getSizeDimension reads the variant, and only getPadding reads the level.
 */
package app.drilldown

import app.design.TQTypography
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.FontFamilyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TextDecorationDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.ComponentState.DISABLED
import com.sollatra.torq_android_shared.utils.translate.ComponentState.ENABLED
import com.sollatra.torq_android_shared.utils.translate.ComponentState.HOVER
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate.LARGE
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate.MEDIUM
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate.SMALL
import com.sollatra.torq_android_shared.widget.drilldown.DrillDownLevel

/**
 * The level may be null, and a null level never equals INITIAL, so getPadding then gives 0f for
 * start and top.
 */
internal class DrillDownStyle(
    private val variant: String,
    private val level: DrillDownLevel?
) {

    val backgroundColor get() = ColorDictionary.BACKGROUND_CANVAS.token

    /**
     * The variant string is parsed first, and size is passed to orDefault. Only a LARGE result
     * yields 24f; every other outcome, including the else branch, yields 16f.
     */
    fun getSizeDimension(size: SizeTranslate = SMALL) =
        when (SizeTranslate.fromValue(variant).orDefault(size)) {
            SMALL -> 16f
            MEDIUM -> 16f
            LARGE -> 24f
            else -> 16f
        }

    /**
     * Maps a component state to a color token name. A null state, or any state other than DISABLED
     * and HOVER, gives foregroundemphasis, the same as ENABLED.
     */
    fun getTextColor(color: ComponentState? = ENABLED) = when (color) {
        ENABLED -> "foregroundemphasis"
        DISABLED -> "foregrounddisabled"
        HOVER -> "branddefault"
        else -> "foregroundemphasis"
    }

    val compactSpacing get() = 12f

    /**
     * Start and top padding apply only on the initial level;
     * the end padding is dropped for the selected item.
     */
    fun getPadding(isSelected: Boolean = false) =
        ComponentSpacing.Padding(
            start = if (level == DrillDownLevel.INITIAL) 16f else 0f,
            top = if (level == DrillDownLevel.INITIAL) 16f else 0f,
            end = if (!isSelected) 18f else 0f,
            bottom = 18f,
            internalGap = 8f
        )

    /**
     * A getter, so each access builds a new TQTypography; lineHeight is 0f.
     */
    val textStyle get() = TQTypography(
        fontFamily = FontFamilyDictionary.ROBOTO.token,
        fontSize = 17,
        letterSpacing = 0f,
        fontWeight = WeightDictionary.NORMAL.token,
        textDecoration = TextDecorationDictionary.NONE.token,
        lineHeight = 0f
    )
}
