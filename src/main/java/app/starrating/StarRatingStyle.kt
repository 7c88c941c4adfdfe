/*
 * Picks colors, typography and sizes for a star rating by its variant, and styles a null variant
 * like OWNER_REVIEWS. Dealer reviews get one subtle color token and body-default typography. Owner
 * reviews get on, off and border tokens and medium 15 typography.
 */
package app.starrating

import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toTypography
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.starrating.StarRatingVariant
import app.design.TQTypography
import app.theme6.BrandScaleOne
import app.theme6.TypeStyleMedium15

class StarRatingStyle(private val variant: com.sollatra.torq_android_shared.widget.starrating.StarRatingVariant?) {

    val colorScheme =
        when (variant) {
            StarRatingVariant.DEALER_REVIEWS -> StarRatingColorScheme.Simple("foregroundsubtle")
            StarRatingVariant.OWNER_REVIEWS, null -> StarRatingColorScheme.Complex(
                "foregroundwarningemphasis",
                "backgroundcanvas",
                "foregroundwarningdefault"
            )
        }

    val iconSpacing: Float = BrandScaleOne.brandScales.brandFloatValue()

    val strongTextColor: String = "foregroundstrong"

    val textStyle: TQTypography = when (variant) {
        StarRatingVariant.DEALER_REVIEWS -> TypographyDictionary.BODY_DEFAULT.toTypography()
        StarRatingVariant.OWNER_REVIEWS, null -> TypeStyleMedium15.typeStyle
    }

    /**
     * Only MEDIUM gives 24; any other size, including null, gives 16.
     */
    fun getIconSize(size: SizeTranslate?): Float {
        return when (size) {
            SizeTranslate.MEDIUM -> 24f
            else -> 16f
        }
    }

    val paddingStart: Float = 4f
    val paddingEnd: Float = 4f
    val cornerRadius: Float = 4f
}
