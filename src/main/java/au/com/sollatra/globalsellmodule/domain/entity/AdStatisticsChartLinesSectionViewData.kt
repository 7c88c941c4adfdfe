/*
 * Describes one chart line: its legend title, integer data points and line type, all private and
 * nullable.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

data class AdStatisticsChartLinesSectionViewData(

        private val legendTitle: String? = null,
        private val dataPoints: List<Int>? = null,
        private val lineType: String? = null
) : Serializable
