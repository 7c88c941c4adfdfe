/*
 * Holds a postal address as six nullable strings that Gson writes under the listed JSON keys.
 * Every field defaults to null and is private with no setter, so values come only through the
 * constructor or copy.
 */
package au.com.sollatra.globalsellmodule.data.entity.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class AddressRequestData(
    @SerializedName("name") private var name: String? = null,
    @SerializedName("addressLine1") private var addressLine1: String? = null,
    @SerializedName("postcode") private var postcode: String? = null,
    @SerializedName("region") private var region: String? = null,
    @SerializedName("suburb") private var suburb: String? = null,
    @SerializedName("city") private var city: String? = null

) : Serializable
