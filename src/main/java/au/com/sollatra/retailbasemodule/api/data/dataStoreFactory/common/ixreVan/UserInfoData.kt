package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.ixreVan

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Implements Serializable so that an IxreVanData holding it can be Java-serialized.
 */
@Instrumented
class UserInfoData : Serializable {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("silo")
    val silo: String? = null
    @SerializedName("type")
    val type: String? = null
}
