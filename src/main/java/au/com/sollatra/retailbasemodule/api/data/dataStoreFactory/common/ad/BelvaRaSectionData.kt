/*
 * Gson fills this Section subtype from JSON by its SerializedName keys; every parameter defaults
 * to null, so Kotlin adds a no-arg constructor and absent keys are left null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.ad

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BelvaRaSectionData(
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("myFeedStoryDuration")
    val myFeedStoryDuration: Double? = null,
    @SerializedName("ad")
    val ad: JaldaDor? = null
) : Section()
