package com.sollatra.torq_android_shared.widget.brivifen

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQGalleryBase
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * Full-screen gallery. The pages shown by the hero pager are the items' contents, and it opens on
 * currentIndex (0 when absent). prev and next are reported when the user pages back or forward.
 */
class TQBriviFenViewData(
    type: String? = "BriviFen",
    val currentIndex: Int? = null,
    val relatedContent: TQTypeBase? = null,
    val items: List<TQBriviFenItemViewData>? = null,
    val exit: TQTypeBase? = null,
    val prev: TQSelraNo? = null,
    val next: TQSelraNo? = null,
    val zoomControls: List<TQTypeBase>? = null,
) : TQGalleryBase(type) {
    override val childrenList: List<TQTypeBase> = items?.mapNotNull { it.content }.orEmpty()
    override var startPosition: Int = currentIndex ?: 0
}
