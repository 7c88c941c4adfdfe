/*
 * Describes a skeleton placeholder: its shape variant (RECTANGLE by default), a size (MEDIUM by
 * default), whether it spans the full width, a minimum line count of 1, and an optional height and
 * corner radius. Fields are private and read through getter methods. Equality and hashing cover
 * all seven fields, including the type tag, which defaults to lowercase "skeleton".
 */
package com.sollatra.torq_android_shared.widget.skeleton

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQSkeletonViewData (override var type: String? = "skeleton",
                          private val variant: SkeletonVariant? = SkeletonVariant.RECTANGLE,
                          private val size: SizeTranslate? = SizeTranslate.MEDIUM,
                          private val isFullWidth: Boolean = false,
                          private val minLines: Int= 1,
                          private val height: Int? = null,
                          private val borderRadius: Float? = null)
    : TQTypeBase(type) {

        fun getVariant(): SkeletonVariant? = variant

        fun getSize(): SizeTranslate? = size

        fun isFullWidth(): Boolean = isFullWidth

        /**
         * There is no bounds check here, so a zero or negative count passes through unchanged.
         */
        fun getMinLines(): Int = minLines

        fun getHeight(): Int? = height

        fun getBorderRadius(): Float? = borderRadius

        override fun toString() =
                "TQSkeletonViewData(type=$type, variant=$variant, size=$size, isFullWidth=$isFullWidth, minLines=$minLines, height=$height, borderRadius=$borderRadius)"

        override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is TQSkeletonViewData) return false

                if (type != other.type) return false
                if (variant != other.variant) return false
                if (size != other.size) return false
                if (isFullWidth != other.isFullWidth) return false
                if (minLines != other.minLines) return false
                if (height != other.height) return false
                if (borderRadius != other.borderRadius) return false

                return true
        }

        /**
         * A null height or borderRadius adds 0 through Kotlin's nullable hashCode, while minLines
         * adds its own value, for example 1 for the default.
         */
        override fun hashCode(): Int {
                var result = type.hashCode()
                result = 31 * result + variant.hashCode()
                result = 31 * result + size.hashCode()
                result = 31 * result + isFullWidth.hashCode()
                result = 31 * result + minLines.hashCode()
                result = 31 * result + height.hashCode()
                result = 31 * result + borderRadius.hashCode()
                return result
        }
}
