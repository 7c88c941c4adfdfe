/*
 * A key and value pair of nullable strings read by Gson, used as the entries of a price timeline
 * list.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class KeyValueData(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable
