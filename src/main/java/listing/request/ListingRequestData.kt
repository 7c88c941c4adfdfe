/*
 * Gson request body for a listing query, where each property is written under the JSON key of the
 * same name. The paging fields (pageOffset, pageNumber, itemPerPage) are var, so a caller can move
 * through pages on one instance while the filter and routing strings stay fixed.
 */
package listing.request

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor; Gson uses it, and
 * any key missing from JSON keeps its default, for example pageNumber 1 and pageOffset null.
 */
data class ListingRequestData(

    @SerializedName("silo")
    val silo: String = "",

    @SerializedName("pageOffset")
    var pageOffset: Int? = null,

    @SerializedName("pageNumber")
    var pageNumber: Int = 1,

    @SerializedName("itemPerPage")
    var itemPerPage: Int = 0,

    @SerializedName("sortByMethod")
    val sortByMethod: String = "",

    @SerializedName("predicate")
    val predicate: String = "",

    @SerializedName("tenant")
    val tenant: String = "",

    @SerializedName("apiVersion")
    val apiVersion: String = "",

    @SerializedName("distFromLoc")
    val distFromLoc: String = "",

    @SerializedName("section")
    val section: String = "",

    @SerializedName("customQueryKey")
    val customQueryKey: String = "",

    @SerializedName("customQueryValue")
    val customQueryValue: String = ""
)
