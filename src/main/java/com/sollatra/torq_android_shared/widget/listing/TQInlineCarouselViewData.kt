/*
 * Inline carousel view data built on TQGalleryBase, overriding its children list and positions;
 * type defaults to "InlineCarousel", children to empty, start position to zero.
 */
package com.sollatra.torq_android_shared.widget.listing

import com.sollatra.torq_android_shared.widget.TQGalleryBase
import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQInlineCarouselViewData(
    override val childrenList: List<TQTypeBase> = emptyList(),
    private val lastItemButton: TQLastItemButtonViewData? = null,
    private val showControls: Boolean = false,
    val showIndicators: Boolean = false,
    type: String? = "InlineCarousel",
    override var startPosition: Int = 0,
    override var goToPosition: Int? = null
) : TQGalleryBase(
    type = type
)
