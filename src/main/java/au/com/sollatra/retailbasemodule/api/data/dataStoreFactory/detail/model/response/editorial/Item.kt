/*
 * One entry in RatingSectionData's items list, and it supports Java serialization. base and rating
 * are ints that default to 0 when their keys are absent, so a missing base reads as 0.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class Item : Serializable {
    @SerializedName("base")
    val base: Int = 0
    @SerializedName("category")
    val category: String? = null
    @SerializedName("rating")
    val rating: Int = 0
}
