/*
 * Adds a nullable isGts flag to ResultItemData; null means the key was absent, which is distinct
 * from false.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.result

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GtsResultData : ResultItemData() {
    @SerializedName("isGts")
    val isGts: Boolean? = null
}
