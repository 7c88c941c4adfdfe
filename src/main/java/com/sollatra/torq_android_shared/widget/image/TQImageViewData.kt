/*
 * Describes one image as a subclass of TQZoomableImageViewData: light and dark URLs, dimensions,
 * aspect ratio, corner radius map, background token, fit, caption, overlay icon and action. Nearly
 * all constructor properties form the value compared by equals and hashed by hashCode, and
 * toString prints that same set. The var fields declared in the body hold display state that can
 * change after construction.
 */
package com.sollatra.torq_android_shared.widget.image

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData
import com.sollatra.torq_android_shared.widget.zoomableimage.TQZoomableImageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.theme3.ThemeManager

@Instrumented
class TQImageViewData(
    override var type: String? = "Image",
    override val url: String? = null,
    val darkUrl: String? = null,
    override val alt: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    override val aspectRatio: Float? = null,
    val radius: HashMap<String, String>? = null,
    val background: String? = ColorDictionary.TRANSPARENT.token,
    val fit: String? = null,
    override val caption: String? = null,
    val imageType: String? = null,
    val itemKey: String? = null,
    val order: Int? = null,
    override val centreAdornment: TQOverlayIconViewData? = null,
    override val action: TQSelraNo? = null,
    val fileName: String? = null,
) : TQZoomableImageViewData(type) {
    /**
     * Stays null until assigned and is not printed by toString.
     */
    var updatedUrl: String? = null

    var isInArticleHero = false

    /**
     * Read from ThemeManager once, when the object is created. A later theme switch does not
     * update it, so it must be reassigned if it should follow the theme.
     */
    var isLight = !ThemeManager.isDarkMode

    var fillHeight = false
    var fillWidth = false
    var fitContent = false
    /**
     * Only constructor properties count. fileName, updatedUrl, isInArticleHero, isLight and the
     * fill/fit flags are ignored, so instances differing only in them compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQImageViewData) return false
        if (type != other.type) return false
        if (url != other.url) return false
        if (darkUrl != other.darkUrl) return false
        if (alt != other.alt) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (aspectRatio != other.aspectRatio) return false
        // HashMap equality is by content, so two separately built maps with the same entries
        // match. Changing a map's entries after the object is used as a key also changes its hash.
        if (radius != other.radius) return false
        if (background != other.background) return false
        if (fit != other.fit) return false
        if (caption != other.caption) return false
        if (imageType != other.imageType) return false
        if (itemKey != other.itemKey) return false
        if (order != other.order) return false
        if (centreAdornment != other.centreAdornment) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        // Starting from the hash of type, each field is folded in as result times 31 plus its
        // hash, with null giving 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (darkUrl?.hashCode() ?: 0)
        result = 31 * result + (alt?.hashCode() ?: 0)
        // Nullable Int fields add their raw value, so a null width and a width of 0 give the same
        // hash while equals still tells them apart.
        result = 31 * result + (width ?: 0)
        result = 31 * result + (height ?: 0)
        result = 31 * result + (aspectRatio?.hashCode() ?: 0)
        result = 31 * result + (radius?.hashCode() ?: 0)
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (fit?.hashCode() ?: 0)
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + (imageType?.hashCode() ?: 0)
        result = 31 * result + (itemKey?.hashCode() ?: 0)
        result = 31 * result + (order ?: 0)
        result = 31 * result + (centreAdornment?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    /**
     * fileName is left out here even though it is a constructor parameter.
     */
    override fun toString(): String {
        return "TQImageViewData(" +
            "type=$type, " +
            "url=$url, " +
            "darkUrl=$darkUrl, " +
            "alt=$alt, " +
            "width=$width, " +
            "height=$height, " +
            "aspectRatio=$aspectRatio, " +
            "radius=$radius, " +
            "background=$background, " +
            "fit=$fit, " +
            "caption=$caption, " +
            "imageType=$imageType, " +
            "itemKey=$itemKey, " +
            "order=$order, " +
            "centreAdornment=$centreAdornment, " +
            "action=$action)"
    }
}
