/*
 * Maps a screen size class to gallery spacing and image width. Every branch of the spacing method
 * returns 12f.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlehero

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

class GalleryDimensions(private val sizeScreen: SizeTranslate) {

    fun getSpacingForSize(): Float {
        return when(sizeScreen) {
            SizeTranslate.SMALL -> 12f
            SizeTranslate.MEDIUM -> 12f
            SizeTranslate.LARGE -> 12f
            else -> 12f
        }
    }

    fun getDefaultSpacing(): Float {
        return 8f
    }

    fun getImageWidth(widthScreenDp: Int): Float {
        return when(sizeScreen) {
            // For example, a width of 600 gives about 360.
            SizeTranslate.SMALL -> widthScreenDp.toFloat() / 1.6666f
            SizeTranslate.MEDIUM -> widthScreenDp.toFloat() / 1.6666f
            // On LARGE the same ratio is halved, so 600 gives about 180.
            SizeTranslate.LARGE -> (widthScreenDp.toFloat() / 1.6666f).div(2)
            else -> widthScreenDp.toFloat() / 1.6666f
        }
    }
}
