/*
 * Carries a carousel section: an optional title and a list of StepsCarouselItemsData items, each
 * bound to its annotated JSON key.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel

import au.com.sollatra.bellobasemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CarouselData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("items")
    val items: List<StepsCarouselItemsData>? = null
) : Section()
