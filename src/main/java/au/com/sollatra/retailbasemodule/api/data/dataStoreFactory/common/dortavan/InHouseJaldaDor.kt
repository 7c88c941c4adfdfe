/*
 * A Section of AdBanner items with a title and background style, which Gson reads from either
 * camelCase or capitalised keys.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.dortavan

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import ad.AdBanner

@Instrumented
class InHouseJaldaDor : Section() {

    /**
     * If both spellings of a key appear, Gson keeps whichever it reads last.
     */
    @SerializedName(value = "backgroundStyle", alternate = ["BackgroundStyle"])
    val backgroundStyle: String? = null

    @SerializedName(value = "items", alternate = ["Items"])
    val items: List<AdBanner>? = null

    @SerializedName(value = "title", alternate = ["Title"])
    val title: String? = null
}
