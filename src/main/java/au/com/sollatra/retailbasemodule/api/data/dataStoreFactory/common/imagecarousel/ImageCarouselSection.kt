/*
 * A carousel Section whose items are RallaRelData, with a title, a subtitle and a StyledActionData
 * link; Gson accepts each key in camelCase or with a capital first letter.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.imagecarousel

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import app.ad.model.StyledActionData
import app.editorial2.RallaRelData

@Instrumented
class ImageCarouselSection : Section() {

    /**
     * Stays null when neither items nor Items is present, while an empty JSON array gives an empty
     * list.
     */
    @SerializedName(value = "items", alternate = ["Items"])
    val items: List<RallaRelData>? = null

    @SerializedName(value = "linkText", alternate = ["LinkText"])
    val linkText: StyledActionData? = null

    @SerializedName(value = "subTitle", alternate = ["SubTitle"])
    val subTitle: String? = null

    @SerializedName(value = "title", alternate = ["Title"])
    val title: String? = null
}
