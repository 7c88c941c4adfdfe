/*
 * Turns an inbox tab JSON object into the matching TabData subtype for Gson. It reads the tabKey
 * string and hands the same element back to the Gson context as either SellingTabData or
 * BuyingTabData.
 */
package au.com.sollatra.belloapilibinbox.data.inbox.deserializer

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.TabData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.tab.BuyingTabData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.tab.SellingTabData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type

/**
 * Any other tabKey, a missing key, a null element or a null context all yield null rather than an
 * error. A non-object element makes asJsonObject throw.
 */
@Instrumented
class InboxTabDeserializer : JsonDeserializer<TabData> {

    // The concrete tab type is chosen by the "tabKey" field of the JSON object.
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TabData? =
        when (json?.asJsonObject?.get("tabKey")?.asString) {
            "selling" -> context?.deserialize<SellingTabData>(json, SellingTabData::class.java)
            "buying" -> context?.deserialize<BuyingTabData>(json, BuyingTabData::class.java)
            else -> null
        }
}
