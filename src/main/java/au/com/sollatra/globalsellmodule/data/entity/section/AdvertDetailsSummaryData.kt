/*
 * Holds a details summary read by Gson: a title, an image, a list of key DetailsData entries, one
 * separate id entry, two name strings, a status and an action.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData

import com.google.gson.annotations.SerializedName

/**
 * idDetails is a single entry kept apart from the keyDetails list. keyDetails may be null when its
 * key is missing or empty when the JSON array is empty, so callers must handle both cases.
 */
open class AdvertDetailsSummaryData(@SerializedName("title") val title:String? = null,
                                    @SerializedName("imageUrl") val imageUrl:String? = null,
                                    @SerializedName("keyDetails") val keyDetails: List<DetailsData>? = null,
                                    @SerializedName("idDetails") val idDetails: DetailsData? = null,
                                    @SerializedName("moreName") val moreName:String? = null,
                                    @SerializedName("lessName") val lessName:String? = null,
                                    @SerializedName("status") val status:String? = null,
                                    @SerializedName("action") val action:MinoLioActionData? = null):Section()
