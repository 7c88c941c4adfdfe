/*
 * Fabric tracking part: the event names to log and an optional retry limit. Each is null when its
 * key is absent.
 */
package au.com.sollatra.basemodule.api.data.commons.tracking.fabric

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FabricData(
    @SerializedName("eventNames")
    val eventNames: List<String>? = null,
    @SerializedName("maxNumberOfRetries")
    val maxNumberOfRetries: Int? = null,
) : Serializable
