package network3

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

/**
 * **NetworkDetailsData** is an open **class** holding a network's id, details URL,
 * details URL parameters and tracking.
 */
open class NetworkDetailsData {
    /**
     * Every field is private with no accessor here. Gson fills them by reflection, keyed on these
     * serialized names.
     */
    @SerializedName("networkId")
    private var networkId: String? = null


    @SerializedName("detailsUrl")
    private var detailsUrl: String? = null


    @SerializedName("detailsUrlParams")
    private var detailsUrlParams: String? = null


    @SerializedName("tracking")
    private var tracking: TrackingData? = null


}
