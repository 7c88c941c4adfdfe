/*
 * Carries the data for a heading widget: an optional id, child widgets, a variant, an alignment
 * that defaults to left, a bottom-margin flag and a list of GalviBex items. It writes equals,
 * hashCode and toString by hand over the same seven properties, so two instances with matching
 * values compare and hash alike.
 */
package com.sollatra.torq_android_shared.widget.heading

import galvibex.GalviBex
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.AlignmentText

class TQHeadingViewData(
    override val type: String? = "Heading",
    val idWidget: String? = null,
    val childrenList: List<TQTypeBase>? = null,
    val variant: String? = null,
    val alignment: AlignmentText = AlignmentText.LEFT,
    val withMarginBottom: Boolean = false,
    val galviBexList: List<GalviBex>? = null,
) : TQTypeBase(type) {
    /**
     * Folds each property in with the multiplier 31. A null property adds 0 through Kotlin's
     * nullable hashCode, so a heading whose optional fields are all null still hashes without
     * throwing.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + idWidget.hashCode()
        result = 31 * result + childrenList.hashCode()
        result = 31 * result + variant.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + withMarginBottom.hashCode()
        result = 31 * result + galviBexList.hashCode()
        return result
    }

    /**
     * Lists compare by their contents, not by identity, so separately built child lists with equal
     * elements still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQHeadingViewData) return false

        if (type != other.type) return false
        if (idWidget != other.idWidget) return false
        if (childrenList != other.childrenList) return false
        if (variant != other.variant) return false
        if (alignment != other.alignment) return false
        if (withMarginBottom != other.withMarginBottom) return false
        if (galviBexList != other.galviBexList) return false
        return true
    }

    override fun toString(): String {
        return "TQHeadingViewData(type=$type, idWidget=$idWidget, childrenList=$childrenList, variant=$variant, alignment=$alignment, withMarginBottom=$withMarginBottom, galviBexList=$galviBexList)"
    }
}
