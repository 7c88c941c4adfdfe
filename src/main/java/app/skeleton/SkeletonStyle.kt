/*
 * Supplies fixed float measurements for skeleton placeholders, chosen by SizeTranslate or
 * SkeletonVariant, and keeps no changing state. Each size lookup treats null or an unlisted value
 * the same as MEDIUM, so callers may pass an unset size. Pair results put the value from the width
 * fields first and the height field second. The vertical stack values ignore size altogether.
 */
package app.skeleton

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.skeleton.SkeletonVariant

class SkeletonStyle {

    fun disabledBackgroundKey() = "backgrounddisabled"
    /**
     * Every branch yields 8, so the size passed in has no effect on the result.
     */
    fun spacingForSize(size: SizeTranslate?) = when (size) {
        SizeTranslate.SMALL -> 8f
        SizeTranslate.MEDIUM -> 8f
        SizeTranslate.LARGE -> 8f
        else -> 8f
    }

    /**
     * The middle value stays 256 for every size while the first and third grow; SMALL gives (20,
     * 256, 12) and null gives the MEDIUM triple (24, 256, 16).
     */
    fun itemDimensions(size: SizeTranslate?): Triple<Float, Float, Float> {
        return when (size) {
            SizeTranslate.SMALL -> Triple(20f, 256f, 12f)
            SizeTranslate.MEDIUM -> Triple(24f, 256f, 16f)
            SizeTranslate.LARGE -> Triple(32f, 256f, 20f)
            else -> Triple(24f, 256f, 16f)
        }
    }

    /**
     * Uses the same 24, 40 and 80 steps as the avatar sizes in EditorialAvatarStyle.
     */
    fun heightForSize(size: SizeTranslate?) = when (size) {
        SizeTranslate.SMALL -> 24f
        SizeTranslate.MEDIUM -> 40f
        SizeTranslate.LARGE -> 80f
        else -> 40f
    }

    fun verticalStackRadii() = Triple(0f, 8f, 6f)

    fun verticalStackWidth() = 256f
    fun verticalStackSpacing() = 12f
    fun verticalStackFirstHeight() = 32f
    fun verticalStackSecondHeight() = 48f
    fun verticalStackThirdHeight() = 128f

    // Radius per skeleton variant
    fun radiusForVariant(skeletonVariant: SkeletonVariant?) = when(skeletonVariant) {
        // Null and any variant not listed fall through to 8, which is larger than the 6 shared by
        // the line-like variants.
        SkeletonVariant.PILL -> 30f
        SkeletonVariant.CIRCLE -> 9999f
        SkeletonVariant.ITEM,
        SkeletonVariant.MULTI_LINE,
        SkeletonVariant.LINE -> 6f
        else -> 8f
    }

    /**
     * Only SMALL tightens the gap to 4; MEDIUM, LARGE and null all give 6.
     */
    fun multiLineSpacing(size: SizeTranslate?): Float {
        return when (size) {
            SizeTranslate.SMALL -> 4f
            SizeTranslate.MEDIUM -> 6f
            SizeTranslate.LARGE -> 6f
            else -> 6f
        }
    }

    // Line skeleton
    private val lineSkeletonHeightSmall = 12f
    private val lineSkeletonHeightMedium = 16f
    private val lineSkeletonHeightLarge = 20f

    /**
     * Width is fixed at 256 for every size and only the height steps through 12, 16 and 20, so
     * LARGE gives (256, 20).
     */
    fun lineDimensions(size: SizeTranslate?): Pair<Float, Float> = when (size) {
        SizeTranslate.SMALL -> 256f to lineSkeletonHeightSmall
        SizeTranslate.MEDIUM -> 256f to lineSkeletonHeightMedium
        SizeTranslate.LARGE -> 256f to lineSkeletonHeightLarge
        else -> 256f to lineSkeletonHeightMedium
    }

    // Title skeleton
    private val titleSkeletonHeightSmall = 24f
    private val titleSkeletonHeightMedium = 32f
    private val titleSkeletonHeightLarge = 40f

    private val titleSkeletonWidthSmall = 64f
    private val titleSkeletonWidthMedium = 80f
    private val titleSkeletonWidthLarge = 96f

    /**
     * Built from the title fields with width first: LARGE gives (96, 40), and null gives the
     * MEDIUM pair (80, 32).
     */
    fun pillDimensions(size: SizeTranslate?): Pair<Float, Float> = when (size) {
        SizeTranslate.SMALL -> titleSkeletonWidthSmall to titleSkeletonHeightSmall
        SizeTranslate.MEDIUM -> titleSkeletonWidthMedium to titleSkeletonHeightMedium
        SizeTranslate.LARGE -> titleSkeletonWidthLarge to titleSkeletonHeightLarge
        else -> titleSkeletonWidthMedium to titleSkeletonHeightMedium
    }

    // Body skeleton
    private val bodySkeletonHeightSmall = 40f
    private val bodySkeletonHeightMedium = 48f
    private val bodySkeletonHeightLarge = 56f

    private val bodySkeletonWidthSmall = 80f
    private val bodySkeletonWidthMedium = 96f
    private val bodySkeletonWidthLarge = 128f

    /**
     * Built from the body fields with width first: SMALL yields (80, 40). Height rises by 8 per
     * step while width rises by 16 and then 32.
     */
    fun rectangleDimensions(size: SizeTranslate?): Pair<Float, Float> = when(size) {
        SizeTranslate.SMALL -> bodySkeletonWidthSmall to bodySkeletonHeightSmall
        SizeTranslate.MEDIUM -> bodySkeletonWidthMedium to bodySkeletonHeightMedium
        SizeTranslate.LARGE -> bodySkeletonWidthLarge to bodySkeletonHeightLarge
        else -> bodySkeletonWidthMedium to bodySkeletonHeightMedium
    }

    // Caption skeleton
    private val captionSkeletonHeightSmall = 20f
    private val captionSkeletonHeightMedium = 24f
    private val captionSkeletonHeightLarge = 32f

    /**
     * The caption fields give heights of 20, 24 and 32 under the same fixed 256 width that
     * lineDimensions uses.
     */
    fun multiLineDimensions(size: SizeTranslate?): Pair<Float, Float> = when(size) {
        SizeTranslate.SMALL -> 256f to captionSkeletonHeightSmall
        SizeTranslate.MEDIUM -> 256f to captionSkeletonHeightMedium
        SizeTranslate.LARGE -> 256f to captionSkeletonHeightLarge
        else -> 256f to captionSkeletonHeightMedium
    }
}
