package account

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

/**
 * MyAccountData holds the title, sections and tracking of My Account.
 */
data class MyAccountData(

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("sections")
    var sections: List<Section>? = null,

    @SerializedName("tracking")
    var tracking: TrackingData? = null,

    )
