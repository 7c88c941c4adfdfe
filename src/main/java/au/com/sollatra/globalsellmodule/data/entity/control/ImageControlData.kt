/*
 * Image control read from the url, alt and text keys; data-class equality and copy ignore the
 * inherited base fields.
 */
package au.com.sollatra.globalsellmodule.data.entity.control

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ImageControlData(
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("alt")
    val altText: String? = null,

    @SerializedName("text")
    val text: String? = null
) : BaseControlData()
