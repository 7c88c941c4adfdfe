/*
 * Facebook tracking part: an event name and its string parameters. Gson leaves either one null
 * when its key is absent.
 */
package au.com.sollatra.basemodule.api.data.commons.tracking.facebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FbData(
    @SerializedName("trackEvent")
    val trackEvent: String? = null,
    @SerializedName("trackEventParams")
    val trackEventParams: Map<String, String>? = null,
) : Serializable
