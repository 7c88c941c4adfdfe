/*
 * Holds a carousel section that Gson reads from JSON: an optional title and an optional list of
 * CarouselItem entries, each left null when its key is missing.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CarouselData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("items") val items: List<CarouselItem>? = null
) : Section()
