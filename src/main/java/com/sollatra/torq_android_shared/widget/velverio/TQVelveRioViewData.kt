package com.sollatra.torq_android_shared.widget.velverio

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * Each media count is optional and may be null. The size is a var, so it can be changed after
 * creation, and it starts at SMALL.
 */
data class TQVelveRioViewData(
    override var type: String? = "VelveRio",
    // Image Count
    val images: TQVelveRioItemViewData? = null,
    // 360 Images Count
    val threeSixties: TQVelveRioItemViewData? = null,
    // Videos Count
    val videos: TQVelveRioItemViewData? = null,
    // Size of the badge
    var size: SizeTranslate = SizeTranslate.SMALL,
    // Action of the badge
    val action: TQSelraNo? = null
) : TQTypeBase(type)
