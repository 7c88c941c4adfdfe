package com.sollatra.torq_android_shared.widget.brivifen

import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * One gallery page: its content and the labels shown above it (positionLabel such as "3 / 12",
 * and a description).
 */
data class TQBriviFenItemViewData(
    val itemId: String? = null,
    val itemType: GalleryItemType? = null,
    val positionLabel: String? = null,
    val description: String? = null,
    val content: TQTypeBase? = null,
    val adornments: List<Any>? = null,
) : TQTypeBase(type = "BriviFenItem")
