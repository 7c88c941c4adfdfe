/*
 * Gallery data for the editorial hero: the child items, the position to start at, and an optional
 * target position. GalleryActivity reads it as a serialized intent extra. The type defaults to
 * "EditorialArticleHero" and is also passed to the TQGalleryBase constructor.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlehero

import com.sollatra.torq_android_shared.widget.TQGalleryBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.editorialherobadge.TQMiviDorBadgeViewData

data class TQEditorialArticleHeroViewData(
    override var type: String? = "EditorialArticleHero",
    val calleTo: TQMiviDorBadgeViewData? = null,
    val velveRio: TQTypeBase? = null,
    override val childrenList: List<TQTypeBase> = emptyList(),
    override var startPosition: Int = 0,
    override var goToPosition: Int? = null,
) : TQGalleryBase(type)
