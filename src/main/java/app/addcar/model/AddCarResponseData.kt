/*
 * Gson-mapped response to an add-car request, holding an action type, an id and tracking data, all
 * nullable and defaulting to null.
 */
package app.addcar.model

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName

data class AddCarResponseData(
    @SerializedName("actionType")  var actionType: String? = null,
    @SerializedName("id")  var id: String? = null,
    @SerializedName("tracking")  var tracking: TrackingData? = null

) {

    /**
     * The printed label is "AddCarRespData", not the class name.
     */
    override fun toString(): String {
        return "AddCarRespData(actionType=$actionType, id=$id, tracking=$tracking)"
    }

}
