/*
 * Holds a whole select response as Gson reads it: the selectable items, a search context, a done
 * button, three tracking payloads and a list of GroupData groups, each bound to its JSON key by
 * @SerializedName.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import filter.SelectItemData
import java.io.Serializable
import search.results.SearchResultsResponse

/**
 * Properties are read-only vals defaulting to null, so absent keys stay null and callers must
 * null-check each list before use.
 */
@Instrumented
data class SelectData(
    @SerializedName("result")
    val result: List<SelectItemData>? = null,
    @SerializedName("searchContext")
    val searchContext: SearchResultsResponse? = null,
    @SerializedName("doneButton")
    val doneButton: ButtonData? = null,
    @SerializedName("dismissTracking")
    val dismissTracking: TrackingData? = null,
    @SerializedName("backTracking")
    val backTracking: TrackingData? = null,
    @SerializedName("disclosureTracking")
    val disclosureTracking: TrackingData? = null,
    @SerializedName("group")
    val group: List<GroupData>? = null,
) : Serializable
