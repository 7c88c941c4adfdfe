/*
 * Maps tag size and state to the spacing, typography, color token names and fixed dimensions that
 * TagComponent draws with. Every value is rebuilt from constants on each call, so the class keeps
 * no state. Any size other than MEDIUM, null included, falls back to the smaller layout.
 */
package calsanex

import app.design.TQTypography
import app.theme6.Subtitle13AltMediumTextStyles
import app.theme6.Subtitle13MediumTextStyles
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.tag.TagState

internal class TagStyleMapper {
    /**
     * MEDIUM gives x 12, y 8 and gap 4. Other sizes keep x and gap but halve y to 4.
     */
    fun spacingFor(size: SizeTranslate?): ComponentSpacing = when (size) {
        SizeTranslate.MEDIUM -> ComponentSpacing.Axis(
            x = tagPadding(),
            y = smallSpacing(),
            internalGap = tagPadding() / 3
        )

        else -> ComponentSpacing.Axis(
            x = tagPadding(),
            y = smallSpacing() / 2,
            internalGap = tagPadding() / 3
        )
    }

    /**
     * The SMALL default applies only when no argument is given. An explicit null also reaches the
     * else branch.
     */
    fun shapeFor(size: SizeTranslate? = SizeTranslate.SMALL): TQTypography = when (size) {
        SizeTranslate.MEDIUM -> Subtitle13MediumTextStyles.textStyles
        else -> Subtitle13AltMediumTextStyles.textStyles
    }

    /**
     * The when covers every TagState without an else, so a new state must get a branch here and in
     * foregroundToken.
     */
    fun backgroundToken(state: TagState): String = when (state) {
        TagState.DISABLED -> "backgrounddisabled"
        TagState.ENABLED -> "accentverysubtle"
        TagState.READ_ONLY -> "backgroundsurface"
    }

    fun foregroundToken(state: TagState): String = when (state) {
        TagState.DISABLED -> "foregrounddisabled"
        TagState.ENABLED -> "accentverystrong"
        TagState.READ_ONLY -> "foregrounddefault"
    }

    fun strongForegroundToken(): String = "foregroundstrong"
    fun tagHeight(): Float = 30f
    /**
     * Float arithmetic gives 8 * 3 / 2 = 12f with no truncation. Dividing by 3 in spacingFor then
     * yields 4f.
     */
    fun tagPadding(): Float = smallSpacing() * 3 / 2 // 12.dp
    fun smallSpacing(): Float = 8f // 8.dp
    fun closeIconSize(): Float = 20f // 20.dp
}
