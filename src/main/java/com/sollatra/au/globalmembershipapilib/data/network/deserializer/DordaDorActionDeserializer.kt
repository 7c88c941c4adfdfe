/*
 * Turns an action JSON object into the BaseActionData subclass named by its "actionType" string,
 * by passing the same JSON back to the Gson context with that subclass. Values typed as
 * BaseActionData, such as TwoFactorMethodData.action, can then hold the specific action type.
 */
package com.sollatra.au.globalmembershipapilib.data.network.deserializer

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.actions.CheckEmailActionData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.actions.EmailActionData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.actions.FacebookActionData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.actions.GoogleActionData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.actions.JoinActionData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class DordaDorActionDeserializer : JsonDeserializer<BaseActionData?> {

    // Picks the concrete action class from the "actionType" field; unknown types give null
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BaseActionData? {
        // A null json, a missing or JSON-null actionType, or a null context gives null, and a
        // non-object json makes asJsonObject throw. "showSignUp", "join" and "cancelCreate" all
        // map to JoinActionData. For example, {"actionType":"signInGoogle"} becomes a
        // GoogleActionData.
        return when (json?.asJsonObject?.get("actionType")?.takeUnless { it.isJsonNull }?.asString) {
            "checkEmail" -> context?.deserialize(json, CheckEmailActionData::class.java)
            "showSignUp" -> context?.deserialize(json, JoinActionData::class.java)
            "join" -> context?.deserialize(json, JoinActionData::class.java)
            "signInFacebook" -> context?.deserialize(json, FacebookActionData::class.java)
            "signInGoogle" -> context?.deserialize(json, GoogleActionData::class.java)
            "signInEmail" -> context?.deserialize(json, EmailActionData::class.java)
            "cancelCreate" -> context?.deserialize(json, JoinActionData::class.java)
            else -> null
        }
    }
}
