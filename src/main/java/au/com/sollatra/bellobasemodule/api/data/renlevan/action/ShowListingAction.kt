package au.com.sollatra.bellobasemodule.api.data.renlevan.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens the listing of a silo for a search predicate, in the given sort order.
 */
@Instrumented
class ShowListingAction : BaseActionData() {
    @SerializedName(value = "silo", alternate = ["Silo"])
    var silo: String? = null

    @SerializedName(value = "predicate", alternate = ["Predicate"])
    var predicate: String? = null

    @SerializedName(value = "sortBy", alternate = ["SortBy"])
    var sortBy: String? = null
}
