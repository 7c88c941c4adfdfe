/*
 * Gson model for a tag. Its properties are filled from JSON by SerializedName names and are
 * read-only to other code through private setters.
 */
package app.model2

import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueData
import com.google.gson.annotations.SerializedName

open class TagData {
    /**
     * The JSON type field is stored in key.
     */
    @SerializedName("type")
    var key: String? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("label")
    var label: String? = null
        private set

    @SerializedName("tooltipText")
    var tooltipText: String? = null
        private set

    @SerializedName("tooltipStyle")
    var tooltipStyle: String? = null
        private set

    /**
     * The JSON subtitle field lands here as a list of ValueData.
     */
    @SerializedName("subtitle")
    var stringResId: List<ValueData>? = null
        private set
}
