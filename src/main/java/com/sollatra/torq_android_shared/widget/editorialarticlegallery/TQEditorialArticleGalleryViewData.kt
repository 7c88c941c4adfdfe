/*
 * Holds gallery data for an editorial article: the items to show, a start position that can be
 * reassigned, and an optional position to jump to. Equality, hashing and text cover all four
 * fields, type included.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlegallery

import com.sollatra.torq_android_shared.widget.TQGalleryBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Gallery data for an editorial article.
 */
@Instrumented
class TQEditorialArticleGalleryViewData(
    override val type: String? = "EditorialArticleGallery",
    override val childrenList: List<TQTypeBase> = emptyList(),
    override var startPosition: Int = 0,
    override val goToPosition: Int? = null
) : TQGalleryBase(type) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQEditorialArticleGalleryViewData) return false

        if (type != other.type) return false
        if (childrenList != other.childrenList) return false
        // startPosition is mutable, so changing it changes both equality and the hash code for
        // this instance.
        if (startPosition != other.startPosition) return false
        if (goToPosition != other.goToPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + childrenList.hashCode()
        result = 31 * result + startPosition.hashCode()
        // A null goToPosition adds 0, so null and a position of 0 contribute the same to the hash,
        // though equals still tells them apart.
        result = 31 * result + (goToPosition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQEditorialArticleGalleryViewData(type=$type, childrenList=$childrenList, startPosition=$startPosition, goToPosition=$goToPosition)"
    }
}
