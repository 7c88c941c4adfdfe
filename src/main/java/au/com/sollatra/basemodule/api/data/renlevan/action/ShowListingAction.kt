package au.com.sollatra.basemodule.api.data.renlevan.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/**
 * Opens the listing of a silo for a predicate (or a search query), in the given sort order, under the given title; the visibility quantities are the counts of upgraded ads the listing shows.
 */
open class ShowListingAction : BaseActionData() {
    @SerializedName(value = "silo", alternate = ["Silo"])
    var silo: String? = null

    @SerializedName(value = "predicate", alternate = ["Predicate"])
    var predicate: String? = null

    @SerializedName(value = "query", alternate = ["Query"])
    var query: String? = null

    @SerializedName(value = "sort", alternate = ["Sort"])
    var sort: String? = null

    @SerializedName(value = "title", alternate = ["Title"])
    var title: String? = null

    @SerializedName(value = "wideVisibilityQuantity", alternate = ["WideVisibilityQuantity"])
    var wideVisibilityQuantity: Int? = null

    @SerializedName(value = "highlightedVisibilityQuantity", alternate = ["HighlightedVisibilityQuantity"])
    var highlightedVisibilityQuantity: Int? = null

    @SerializedName(value = "luxeVisibilityQuantity", alternate = ["LuxeVisibilityQuantity"])
    var luxeVisibilityQuantity: Int? = null
}
