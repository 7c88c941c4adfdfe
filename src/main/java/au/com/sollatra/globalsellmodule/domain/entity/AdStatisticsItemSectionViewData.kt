/*
 * One statistic's icon key, count and title, with the count kept as text rather than a number.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

data class AdStatisticsItemSectionViewData(
        private val iconKey: String? = null,
        private val count: String? = null,
        private val title: String? = null
) : Serializable
