/*
 * Wraps one chart item, read from the graphDataForApps key, as a section; the item stays null when
 * that key is missing.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.AdStatisticsChartItemData

import com.google.gson.annotations.SerializedName

data class AdStatisticsChartSectionData(@SerializedName("graphDataForApps") val graphDataForApps: AdStatisticsChartItemData? = null): Section()
