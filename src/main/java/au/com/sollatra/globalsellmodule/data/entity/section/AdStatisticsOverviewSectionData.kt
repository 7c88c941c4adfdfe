/*
 * Pairs a select control holding filter options with a list of statistics items, both read by Gson
 * and both null when their keys are absent.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.AdStatisticsItemData

import com.google.gson.annotations.SerializedName

data class AdStatisticsOverviewSectionData(@SerializedName("filterOptions") val filterOptions: FormControlSelectSectionData? = null,
                                           @SerializedName("items") val items: List<AdStatisticsItemData>? = null) :Section()
