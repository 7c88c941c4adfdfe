/*
 * Gson action model extending BaseActionData with gallery fields and a nested SelteRelActionData.
 */
package au.com.sollatra.bellobasemodule.api.data.commons

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.SelteRelActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowMediaGalleryActionData : BaseActionData() {

    /**
     * Each field is a read-only val initialised to null, so its value comes only from
     * deserialization.
     */
    @SerializedName("vertical")
    val vertical: String? = null

    @SerializedName("tabToShow")
    val tabToShow: String? = null

    /**
     * The JSON name mobiUrl maps to the property mobiURL.
     */
    @SerializedName("mobiUrl")
    val mobiURL: String? = null

    @SerializedName("silo")
    val silo: String? = null

    @SerializedName("selteRelAction")
    val selteRelAction: SelteRelActionData? = null
}
