/*
 * Maps a TQBadgeVariant to the color token names, text style and size values a badge is drawn
 * with. BadgeWidget builds one on each render from the model's variant and resolves the tokens to
 * colors against the current backgrounds. Every property is a getter, so it is worked out again on
 * each read and never stored. The when blocks have no else branch, so adding a variant fails
 * compilation here until every mapping covers it.
 */
package app.badge

import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.platform
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.widget.badge.TQBadgeVariant
import tokens.FontWeightBrand
import app.theme6.RobotoBoldCaptionStyle
import tokens.ScaleGuidelines
import app.design.TQTypography

class BadgeVariantStyle(
    private val variant: TQBadgeVariant
) {

    /**
     * Fill color token. SPONSORED and STRONG_REVERSED share "accentverystrong", and SECONDARY and
     * SECONDARY_ACCENT share "accentsecondaryverysubtle".
     */
    val backgroundToken: String
        get() = when (variant) {
            TQBadgeVariant.DEFAULT -> "accentverysubtle"
            TQBadgeVariant.NEUTRAL -> "backgroundsurface"
            TQBadgeVariant.SPONSORED -> "accentverystrong"
            TQBadgeVariant.STRONG -> "accentsubtle"
            TQBadgeVariant.SECONDARY -> "accentsecondaryverysubtle"
            TQBadgeVariant.STRONG_REVERSED -> "accentverystrong"
            TQBadgeVariant.SECONDARY_ACCENT -> "accentsecondaryverysubtle"
            TQBadgeVariant.SUCCESS -> "backgroundsuccessdefault"
            TQBadgeVariant.ERROR -> "backgrounderrordefault"
            TQBadgeVariant.WARNING -> "backgroundwarningdefault"
            TQBadgeVariant.ON_IMAGE -> "scrimsubtle"
        }

    /**
     * Every variant gets the same caption style; only the colors differ between variants.
     */
    val textStyle: TQTypography
        get() = RobotoBoldCaptionStyle.style

    /**
     * BadgeWidget draws the border with this token, not with borderToken. SPONSORED, SECONDARY,
     * STRONG_REVERSED and ON_IMAGE return String.emptyString() here instead of a token name.
     */
    val foregroundToken: String
        get() = when (variant) {
            TQBadgeVariant.DEFAULT -> "accentverystrong"
            TQBadgeVariant.NEUTRAL -> "foregrounddefault"
            TQBadgeVariant.SPONSORED -> String.emptyString()
            TQBadgeVariant.STRONG -> "accentverystrong"
            TQBadgeVariant.SECONDARY -> String.emptyString()
            TQBadgeVariant.STRONG_REVERSED -> String.emptyString()
            TQBadgeVariant.SECONDARY_ACCENT -> "accentsecondaryemphasis"
            TQBadgeVariant.SUCCESS -> "foregroundsuccessdefault"
            TQBadgeVariant.ERROR -> "foregrounderrordefault"
            TQBadgeVariant.WARNING -> "foregroundwarningstrong"
            TQBadgeVariant.ON_IMAGE -> String.emptyString()
        }

    /**
     * BadgeWidget uses this as the corner radius in dp, taking the value platform() gives for
     * FontWeightBrand.
     */
    val horizontalPadding: Float
        get() = FontWeightBrand.value.platform()

    /**
     * BadgeWidget uses this as the border width in dp.
     */
    val verticalPadding: Float
        get() = ScaleGuidelines.value.platform()

    /**
     * Gives the same token as outlineToken for every variant. BadgeWidget reads outlineToken, not
     * this, for its colors.
     */
    val borderToken: String
        get() = when (variant) {
            TQBadgeVariant.DEFAULT -> "accentverystrong"
            TQBadgeVariant.NEUTRAL -> "foregrounddefault"
            TQBadgeVariant.SPONSORED -> "accentsubtle"
            TQBadgeVariant.STRONG -> "accentverystrong"
            TQBadgeVariant.SECONDARY -> "accentsecondaryverystrong"
            TQBadgeVariant.STRONG_REVERSED -> "accentsubtle"
            TQBadgeVariant.SECONDARY_ACCENT -> "accentsecondaryemphasis"
            TQBadgeVariant.SUCCESS -> "foregroundsuccessstrong"
            TQBadgeVariant.ERROR -> "foregrounderrorstrong"
            TQBadgeVariant.WARNING -> "foregroundwarningstrong"
            TQBadgeVariant.ON_IMAGE -> "white"
        }

    /**
     * Content color token. BadgeWidget applies it to the label text and writes it into the prefix
     * and suffix icon models, so the icons match the text. ON_IMAGE gives "white".
     */
    val outlineToken: String
        get() = when (variant) {
            TQBadgeVariant.DEFAULT -> "accentverystrong"
            TQBadgeVariant.NEUTRAL -> "foregrounddefault"
            TQBadgeVariant.SPONSORED -> "accentsubtle"
            TQBadgeVariant.STRONG -> "accentverystrong"
            TQBadgeVariant.SECONDARY -> "accentsecondaryverystrong"
            TQBadgeVariant.STRONG_REVERSED -> "accentsubtle"
            TQBadgeVariant.SECONDARY_ACCENT -> "accentsecondaryemphasis"
            TQBadgeVariant.SUCCESS -> "foregroundsuccessstrong"
            TQBadgeVariant.ERROR -> "foregrounderrorstrong"
            TQBadgeVariant.WARNING -> "foregroundwarningstrong"
            TQBadgeVariant.ON_IMAGE -> "white"
        }

    /**
     * Fixed for all variants. BadgeWidget turns it into the row's inner padding and uses its start
     * value as the gap between prefix, label and suffix.
     */
    val spacing: ComponentSpacing
        get() = ComponentSpacing.Padding(8.0f, 8.0f, 4.0f, 5.0f, 4.0f)

}
