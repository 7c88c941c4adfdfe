/*
 * Carries the values for an average-ad-rating widget: a percentage, a variant level and two texts,
 * with type defaulting to "AverageAdRating".
 */
package com.sollatra.torq_android_shared.widget.averageadrating

import com.sollatra.torq_android_shared.widget.TQTypeBase

data class TQAverageAdRatingViewData(
    override var type: String? = "AverageAdRating",
    val percentage: Int,
    val variant: TQAverageAdRatingVariant,
    val description: String,
    val adRating: String,
) : TQTypeBase(type = type)
