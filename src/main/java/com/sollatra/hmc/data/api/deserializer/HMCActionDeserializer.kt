/*
 * Gson deserializer that reads the "actionType" field of an action object and binds the same JSON
 * into the matching concrete action class through the context. Unrecognised or missing types
 * become a bare BaseActionData that keeps the type string, so parsing does not fail on new action
 * kinds.
 */
package com.sollatra.hmc.data.api.deserializer

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.renlevan.action.weblink.WebLinkAction

import com.sollatra.hmc.data.model.action.CellTapActionData
import com.sollatra.hmc.data.model.action.CloseAndOpenPageActionData
import com.sollatra.hmc.data.model.action.NavigateHMCActionData
import com.sollatra.hmc.data.model.action.OpenHMCPageActionData
import com.sollatra.hmc.data.model.action.PopUpActionData
import com.sollatra.hmc.data.model.action.SubmitHMCActionData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

@Instrumented
class HMCActionDeserializer : JsonDeserializer<BaseActionData> {

    /**
     * Delegating with the concrete class, not BaseActionData, means Gson does not route the call
     * back here when this adapter is registered for the exact base type. A known type returns null
     * if context is null.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BaseActionData? {
        // The JsonNull check turns "actionType": null into null instead of letting asString throw;
        // asJsonObject still throws for a non-object element.
        val actionType = json?.asJsonObject?.get("actionType")?.takeUnless { it.isJsonNull }?.asString

        // Matching is exact and case-sensitive: "WebLink" falls to the else branch.
        return when (actionType) {
            "submitHmcAction" -> context?.deserialize(
                json,
                SubmitHMCActionData::class.java
            )

            "closeAndOpenPage" -> context?.deserialize(
                json,
                CloseAndOpenPageActionData::class.java
            )

            "popup" -> context?.deserialize(
                json,
                PopUpActionData::class.java
            )

            "openHmcPage" -> context?.deserialize(
                json,
                OpenHMCPageActionData::class.java
            )

            "navigate" -> context?.deserialize(
                json,
                NavigateHMCActionData::class.java
            )

            "webLink" -> context?.deserialize(
                json,
                WebLinkAction::class.java
            )

            "cellTapAction" -> context?.deserialize(
                json,
                CellTapActionData::class.java
            )

            else -> BaseActionData().apply { this.actionType = actionType }
        }
    }
}
