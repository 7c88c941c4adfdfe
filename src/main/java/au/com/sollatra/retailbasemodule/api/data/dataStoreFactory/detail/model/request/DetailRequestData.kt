/*
 * Request payload for a detail lookup, carrying five string fields, all required, that Gson maps
 * to and from the JSON keys named in the annotations.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DetailRequestData(
    @SerializedName("detailsUrlParams")
    var detailsUrlParams: String,
    @SerializedName("tenant")
    var tenant: String,
    @SerializedName("retailApiVersion")
    var retailApiVersion: String,
    @SerializedName("silo")
    var silo: String,
    @SerializedName("networkId")
    var networkId: String,
) : Serializable
