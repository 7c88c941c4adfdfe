/*
 * Holds the fixed look of TopControllers: color and typography tokens, a 0.6 scrim alpha, 4dp
 * corners and a 30dp badge height.
 */
package brivifen

import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing

class TopControllersStyle {
    val scrimToken = "scrimdefault"
    val scrimAlpha = 0.6f
    val badgeCorner = 4f
    val badgeTextColorToken = "white"
    val badgeTypographyToken get() = TypographyDictionary.BODY_PROMINENT_STRONG.token
    val badgeHeight = 30f
    val iconColorToken = "foregrounddefault"

    /**
     * These getters build a new spacing object on every read.
     */
    val badgeSpacing get() = ComponentSpacing.Axis(8f, 4f)
    val padding
        get() =
            ComponentSpacing.Padding(13f, 13f, 8f)
}
