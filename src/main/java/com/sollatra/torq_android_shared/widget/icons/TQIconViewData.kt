/*
 * Carries the settings for one icon on top of TQIconBaseViewData: type, source, size, variant,
 * colour and background tone. Value equality and hashing are written by hand over these six
 * properties, so two instances describing the same icon compare and hash alike.
 */
package com.sollatra.torq_android_shared.widget.icons

import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.TQIconBaseViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQIconViewData(
    override val type: String? = "Icon",
    override val source: String? = null,
    override var size: String? = null,
    val variant: IconsVariant = IconsVariant.NORMAL,
    var color: String? = null,
    var colorBackgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
): TQIconBaseViewData(type) {
    /**
     * Compares only the six constructor properties and never consults the superclass equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQIconViewData) return false
        if (type != other.type) return false
        if (source != other.source) return false
        if (size != other.size) return false
        if (variant != other.variant) return false
        if (color != other.color) return false
        if (colorBackgrounds != other.colorBackgrounds) return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null adding 0. Because size,
     * color and colorBackgrounds are var, changing them alters the hash of an instance already
     * held in a hash set or used as a map key.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + variant.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + colorBackgrounds.hashCode()
        return result
    }

    override fun toString(): String {
        return "TQIconViewData(" +
            "type=$type, " +
            "source=$source, " +
            "size=$size, " +
            "variant=$variant, " +
            "color=$color, " +
            "colorBackgrounds=$colorBackgrounds)"
    }
}
