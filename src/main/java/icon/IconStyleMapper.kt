/*
 * Picks sizes, padding, corner radius and colour tokens for an icon from its IconsVariant. BADGE
 * and BADGE_NEUTRAL share every size and differ only in colour tokens. NORMAL and a null variant
 * give zero icon and container size. Social-colour icons get the unspecified colour token whatever
 * the variant.
 */
package icon

import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.icons.IconsVariant
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class IconStyleMapper(
    private val variant: IconsVariant?
) {
    /**
     * Badges use 8 for SMALL and 12 for any other size, including a null size.
     */
    fun getIconSize(size: SizeTranslate? = null): Float =
        when (variant) {
            IconsVariant.BADGE, IconsVariant.BADGE_NEUTRAL -> when (size) {
                SizeTranslate.SMALL -> 8.0f
                else -> 12.0f
            }
            IconsVariant.NORMAL -> 0.0f
            null -> 0.0f
        }

    /**
     * NORMAL and a null variant share the unspecified token, so only badges get a background.
     */
    fun getBackgroundColorToken(): String = when (variant) {
        IconsVariant.NORMAL, null -> ColorDictionary.UNSPECIFIED.token
        IconsVariant.BADGE -> "accentverysubtle"
        IconsVariant.BADGE_NEUTRAL -> "backgroundsurface"
    }

    /**
     * The social check runs first and overrides the variant, so a BADGE with a social icon still
     * gets the unspecified token.
     */
    fun getIconColorToken(source: IconDirectory): String = when {
        isSocialColour(source) -> ColorDictionary.UNSPECIFIED.token
        else -> when (variant) {
            IconsVariant.NORMAL -> "foregroundsubtle"
            IconsVariant.BADGE -> "accentverystrong"
            IconsVariant.BADGE_NEUTRAL -> "foregrounddefault"
            null -> ColorDictionary.UNSPECIFIED.token
        }
    }

    /**
     * Badge containers are 32 for SMALL and 48 otherwise, which gives the corner radius 16 or 24.
     * NORMAL gives radius 0.
     */
    fun getIconContainerSize(size: SizeTranslate? = null): Float = when (variant) {
        IconsVariant.NORMAL -> 0.0f
        IconsVariant.BADGE, IconsVariant.BADGE_NEUTRAL -> when (size) {
            SizeTranslate.SMALL -> 32.0f
            else -> 48.0f
        }
        null -> 0.0f
    }

    /**
     * Badges are round: the corner radius is half the badge container ([getIconContainerSize]).
     */
    fun getCornerRadius(size: SizeTranslate? = null): Float = getIconContainerSize(size) / 2

    /**
     * Only NORMAL has an EXTRA_SMALL case (12). A badge with EXTRA_SMALL falls through to 24, and
     * a null variant gets no padding.
     */
    fun getIconPadding(size: SizeTranslate?): Float = when (variant) {
        IconsVariant.NORMAL -> when (size) {
            SizeTranslate.SMALL -> 16.0f
            SizeTranslate.EXTRA_SMALL -> 12.0f
            else -> 24.0f
        }
        IconsVariant.BADGE, IconsVariant.BADGE_NEUTRAL -> when (size) {
            SizeTranslate.SMALL -> 16.0f
            else -> 24.0f
        }
        null -> 0.0f
    }

    /**
     * VIDEO_PLAY is grouped with the brand-coloured social icons, so it also keeps the unspecified
     * colour token.
     */
    fun isSocialColour(source: IconDirectory) = when (source) {
        IconDirectory.SOCIAL_MEDIA_INSTAGRAM_COLOUR,
        IconDirectory.SOCIAL_MEDIA_FACEBOOK_COLOUR,
        IconDirectory.SOCIAL_MEDIA_YOUTUBE_COLOUR,
        IconDirectory.SOCIAL_MEDIA_TWITTER_COLOUR,
        IconDirectory.SOCIAL_MEDIA_LINKEDIN_COLOUR,
        IconDirectory.VIDEO_PLAY -> true
        else -> false
    }
}
