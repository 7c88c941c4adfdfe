/*
 * Data for an inline gallery: its child items, a layout variant, an optional adornment, and the
 * start and target positions.
 */
package com.sollatra.torq_android_shared.widget.galleryInline

import com.sollatra.torq_android_shared.widget.TQGalleryBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

/**
 * Only type goes to TQGalleryBase. id is a new random UUID per construction, but copy() keeps the
 * old one.
 */
data class TQGalleryInlineViewData(
    override var type: String? = "Gallery",
    override var id: String = UUID.randomUUID().toString(),
    override val childrenList: List<TQTypeBase> = emptyList(),
    val variant: GalleryInlineVariant,
    val adornment: TQTypeBase? = null,
    override var startPosition: Int = 0,
    override var goToPosition: Int? = null
) : TQGalleryBase(type)
