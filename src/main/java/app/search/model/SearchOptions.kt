/*
 * Gson model of three nullable flags whose serialized names match their property names, so a
 * missing key leaves null.
 */
package app.search.model

import com.google.gson.annotations.SerializedName

class SearchOptions {

    @SerializedName("canSaveSearch")
    var canSaveSearch: Boolean? = null

    @SerializedName("canShareSearch")
    var canShareSearch: Boolean? = null

    @SerializedName("haveDistanceFromPostcode")
    var haveDistanceFromPostcode: Boolean? = null

}
