/*
 * Derives inline gallery spacing as floats. The variant, fixed at construction, picks the padding
 * and the bottom spacing, while the column width depends only on its arguments. Carousel gets 8
 * padding and no bottom spacing, and every other variant gets 12 and 8.
 */
package com.sollatra.torq_android_shared.widget.galleryInline

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

class GalleryInlineSpacing(
    private val variant: GalleryInlineVariant
) {

    fun getPadding(size: SizeTranslate = SizeTranslate.SMALL): Float {
        // This when lists every variant with no else, so a new variant won't compile until it is
        // given a padding.
        return when (variant) {
            GalleryInlineVariant.CAROUSEL -> 8f
            GalleryInlineVariant.HERO,
            GalleryInlineVariant.STACK,
            // same padding for every size
            GalleryInlineVariant.ON_PAGE -> when (size) {
                else -> 12f
            }
        }
    }

    fun getGutter(): Float {
        // gutter is always 8dp between items.
        return 8f
    }

    fun getColumnWidth(widthScreenDp: Int, sizeScreen: SizeTranslate): Float {
        // item width is 60% of the screen width, halved on large screens
        return when (sizeScreen) {
            // For example, 360 gives about 216 here, or about 108 on LARGE.
            SizeTranslate.SMALL -> widthScreenDp / 1.6666f

            SizeTranslate.LARGE -> widthScreenDp / 1.6666f / 2

            else -> widthScreenDp / 1.6666f
        }
    }

    fun getBottomSpacing(): Float {
        return when (variant) {
            GalleryInlineVariant.CAROUSEL -> 0f
            GalleryInlineVariant.HERO,
            GalleryInlineVariant.STACK,
            GalleryInlineVariant.ON_PAGE -> 8f
        }
    }
}
