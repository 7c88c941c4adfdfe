package search

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.model.response.RefinementResultItemData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.model.response.SwapControlData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.GroupData
import com.google.gson.annotations.SerializedName
import search.results.SearchResultsResponse

/**
 * Data Class that represents the response of a refinement search.
 */
data class GardaVanData(
    @SerializedName("result")
    val result: List<RefinementResultItemData>? = null,

    @SerializedName("searchContext")
    val searchContext: SearchResultsResponse? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("doneButton")
    val doneButton: ButtonData? = null,

    @SerializedName("dismissTracking")
    val dismissTracking: TrackingData? = null,

    @SerializedName("grouping")
    val grouping: List<GroupData>? = null,

    @SerializedName("searchTextFields")
    val searchTextFields: List<SearchTextFieldsData>? = null,

    @SerializedName("swapControl")
    val swapControl: SwapControlData? = null
)
