/*
 * Holds one carousel step read by Gson: an image URL, text and a title, each null when its key is
 * missing from the JSON.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class StepsCarouselItemsData(

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("title")
    val title: String? = null

)
