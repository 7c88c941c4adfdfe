/*
 * Supplies fixed spacing, typography and color-token values for image views, plus helpers that
 * derive a file name from image data and rebuild resize URLs. The class keeps no state, so its
 * methods can be called in any order.
 */
package com.sollatra.torq_android_shared.widget.image

import app.design.TQTypography
import app.theme6.Body13AltTextStyles
import app.theme6.BrandWeightMap
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.buildImageUrl
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.emptyString

class ImageHelper {
    fun getLargeSpacing(): Float = 8f

    fun getDefaultStyle(): TQTypography = Body13AltTextStyles.textStyles

    fun getMediumSpacing(): Float = 6f

    fun getSmallSpacing(): Float = 2f

    fun getScaledDimension(): Float = BrandWeightMap.weights.brandFloatValue()

    /**
     * A non-blank fileName wins, with spaces turned into underscores. Otherwise the URL part
     * before the first ".png" (checked before ".jpg") and after its last slash is used, so
     * "a/b/cat.png?x" gives "cat". If neither applies, an empty string is returned.
     */
    fun getImageFileName(model: TQImageViewData): String {
        if (!model.fileName.isNullOrBlank()) {
            return model.fileName.replace(" ", "_")
        }

        if (model.url?.contains(".png") == true) {
            return model.url.split(".png").first().split("/").last()
        }

        if (model.url?.contains(".jpg") == true) {
            return model.url.split(".jpg").first().split("/").last()
        }

        return String.emptyString()
    }

    fun getForegroundStrongColor(): String = ColorDictionary.FOREGROUND_STRONG.token

    fun getWhiteColor(): String = ColorDictionary.WHITE.token

    fun resizeImageUrl(url: String?, scaleWidth: Int, scaleHeight: Int): String? {

        // Only pxcrush URLs are rebuilt with the requested size
        if (url.isNullOrEmpty() || !url.contains("pxcrush")) {
            return url
        }

        // Strips the query string so that earlier parameters are not carried into the rebuilt URL.
        val baseUrl = url.split("?").first()

       return buildImageUrl(
            baseUrl,
            scaleWidth,
            scaleHeight,
            null,
            "gravityfill"
        )
    }

    fun hasNoSize(width: Int?, height: Int?, aspectRatio: Float?): Boolean {
        return width == null && height == null && aspectRatio == null
    }

}
