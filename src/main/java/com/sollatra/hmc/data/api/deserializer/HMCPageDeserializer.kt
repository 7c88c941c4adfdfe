/*
 * Gson deserializer that picks the concrete page class from the JSON "pageType" field and lets the
 * context bind the same object into it; unknown or missing types give a plain BaseHMCPageData
 * holding the type.
 */
package com.sollatra.hmc.data.api.deserializer

import com.sollatra.hmc.data.model.page.BaseHMCPageData
import com.sollatra.hmc.data.model.page.HMCGarageCarSelectPageData
import com.sollatra.hmc.data.model.page.HMCOdometerPageData
import com.sollatra.hmc.data.model.page.HMCRegistrationPageData
import com.sollatra.hmc.data.model.page.HMCResultPageData
import com.sollatra.hmc.data.model.page.HMCSelectionPageData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

@Instrumented
class HMCPageDeserializer : JsonDeserializer<BaseHMCPageData> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BaseHMCPageData? {
        // No JsonNull check here: a missing field gives null and reaches the else branch, but
        // "pageType": null makes asString throw.
        val pageType = json?.asJsonObject?.get("pageType")?.asString
        // Five known types; a new page type needs a branch here, otherwise it parses as the base
        // class with pageType set and its other JSON fields not read.
        return when (pageType) {
            "hmcResultsPage" -> context?.deserialize(
                json,
                HMCResultPageData::class.java
            )
            "hmcSelectionPage" -> context?.deserialize(
                json,
                HMCSelectionPageData::class.java
            )
            "hmcOdometerCapture" -> context?.deserialize(
                json,
                HMCOdometerPageData::class.java
            )
            "hmcRegistrationPage" -> context?.deserialize(
                json,
                HMCRegistrationPageData::class.java
            )
            "hmcGarageCarSelectPage" -> context?.deserialize(
                json,
                HMCGarageCarSelectPageData::class.java
            )
            else -> BaseHMCPageData().apply { this.pageType = pageType }
        }
    }
}
