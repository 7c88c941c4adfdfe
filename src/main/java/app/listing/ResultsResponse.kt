/*
 * Gson-populated results holding result items and integer locations; both lists are read-only to
 * callers and null when missing.
 */
package app.listing

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.result.ResultItemData

import com.google.gson.annotations.SerializedName

class ResultsResponse {

    @SerializedName("items")
    var items: List<ResultItemData>? = null
        private set

    @SerializedName("locations")
    var locations: List<Int>? = null
        private set

}
