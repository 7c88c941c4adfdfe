/*
 * Describes a star rating widget tagged "StarRating", defaulting to owner reviews and small icons.
 */
package com.sollatra.torq_android_shared.widget.starrating

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQStarRatingViewData(
    override val type: String? = "StarRating",
    val variant: StarRatingVariant? = StarRatingVariant.OWNER_REVIEWS,
    val max: Int = 0,
    val rating: Int = 0,
    var iconSize: SizeTranslate? = SizeTranslate.SMALL,
    val leadingText: String? = null
) : TQTypeBase(type)
