/*
 * Holds one chart's date range, point count and lines. All fields are private, so outside this
 * class they appear only through equals, hashCode, toString and serialization.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

data class AdStatisticsChartItemSectionViewData(

        private val startDate: String? = null,
        private val endDate: String? = null,
        private val numberOfPoints: Int? = null,
        private val lines: List<AdStatisticsChartLinesSectionViewData>? = null
) : Serializable
