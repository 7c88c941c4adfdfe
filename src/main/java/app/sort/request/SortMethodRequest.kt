/*
 * Holds the tenant, API version, silo and optional postcode for a sort method request. Gson
 * serializes each field under the JSON name given in its SerializedName annotation.
 */
package app.sort.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SortMethodRequest(@SerializedName(value = "tenant") var tenant: String,
                             @SerializedName(value = "apiVersion") var apiVersion: String,
                             @SerializedName(value = "silo") var silo: String,
                             @SerializedName(value = "postcode") var postcode: String?) {

}
