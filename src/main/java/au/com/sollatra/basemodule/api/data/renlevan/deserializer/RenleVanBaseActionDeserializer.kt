/*
 * Turns one action JSON object into a BaseActionData by reading its "actionType" string and
 * handing the whole object back to the Gson context as the matching concrete class. Known types
 * each end in their own return, so only one class is ever built per call. Unknown or missing types
 * get a plain BaseActionData filled field by field, with any nested "actionData" read as
 * MerlinGenericActionData. A null context gives null for known types and a fallback with no
 * actionData for the rest.
 */
package au.com.sollatra.basemodule.api.data.renlevan.deserializer

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.MerlinGenericActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowHMCActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.SignInActionData
import au.com.sollatra.basemodule.api.data.renlevan.action.LorriTecAction
import au.com.sollatra.basemodule.api.data.renlevan.action.MyAccountActionData
import au.com.sollatra.basemodule.api.data.renlevan.action.OpenInboxActionData
import au.com.sollatra.basemodule.api.data.renlevan.action.SolteRioActionData
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowHomeActionData
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowItemDetailAction
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowListingAction
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowManagerAdsActionData
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowSavedItemsActionData
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowSavedSearchActionData
import au.com.sollatra.basemodule.api.data.renlevan.action.weblink.WebLinkAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowMediaGalleryActionData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

/**
 * Open, so a subclass can override deserialize and add or change type mappings.
 */
@Instrumented
open class RenleVanBaseActionDeserializer : JsonDeserializer<BaseActionData> {

    /**
     * Only the "actionType" key picks the branch; the other keys are read by the chosen class or
     * by the fallback below.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BaseActionData? {

        // The takeUnless guard stops asString from throwing on a JSON null; a null, missing or
        // absent value leaves actionType null, which skips the when entirely.
        val actionType = json?.asJsonObject?.get("actionType")?.takeUnless { it.isJsonNull }?.asString

        // Each return inside this let leaves deserialize itself, because let is inline; a string
        // matching no branch falls through to the fallback.
        actionType?.let { type ->
            when (type) {
                "webLink" -> {
                    // Passing the concrete class rather than BaseActionData makes the context
                    // build that class, e.g. {"actionType":"webLink","url":"..."} comes back as a
                    // WebLinkAction.
                    return context?.deserialize<BaseActionData>(
                        json,
                        WebLinkAction::class.java
                    )
                }
                "showListing" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        ShowListingAction::class.java
                    )
                }
                "signIn" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        SignInActionData::class.java
                    )
                }
                "solteRio" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        SolteRioActionData::class.java
                    )
                }
                "showSavedItems" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        ShowSavedItemsActionData::class.java
                    )
                }
                "showItemDetails" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        ShowItemDetailAction::class.java
                    )
                }
                "showHomePage" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        ShowHomeActionData::class.java
                    )
                }
                "showLorriTec" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        LorriTecAction::class.java
                    )
                }
                "showMediaGallery" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        ShowMediaGalleryActionData::class.java
                    )
                }
                "selbeVan" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        ShowManagerAdsActionData::class.java
                    )
                }
                "showSavedSearches" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        ShowSavedSearchActionData::class.java
                    )
                }
                "openInbox" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        OpenInboxActionData::class.java
                    )
                }
                "showAlert" -> {
                    // "showAlert" and "showHmc" both produce a ShowHMCActionData.
                    return context?.deserialize<BaseActionData>(
                        json,
                        ShowHMCActionData::class.java
                    )
                }
                "addCar" -> {
                    // "addCar", "showMessages", "showMemberBenefits", "showBarcode" and
                    // "showVehicles" all produce a MyAccountActionData, so that class gets the
                    // same fields whichever of the five strings was sent.
                    return context?.deserialize<BaseActionData>(
                        json,
                        MyAccountActionData::class.java
                    )
                }
                "showMessages" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        MyAccountActionData::class.java
                    )
                }
                "showMemberBenefits" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        MyAccountActionData::class.java
                    )
                }
                "showBarcode" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        MyAccountActionData::class.java
                    )
                }
                "showVehicles" -> {
                    return context?.deserialize<BaseActionData>(
                        json,
                        MyAccountActionData::class.java
                    )
                }
                "showHmc" -> {
                    return context?.deserialize<BaseActionData>(
                            json,
                            ShowHMCActionData::class.java
                    )
                }
            }
        }

        // Fallback for types with no branch: e.g. {"actionType":"other","url":"u"} becomes a
        // BaseActionData with actionType "other", url "u" and bypassPrompt false.
        return BaseActionData().apply {
            // The explicit this is needed because the bare name means the local val, not the
            // property.
            this.actionType = actionType
            url = json?.asJsonObject?.get("url")?.asString
            surveyId = json?.asJsonObject?.get("surveyId")?.asString
            // An absent "bypassPrompt" defaults to false rather than null.
            bypassPrompt = json?.asJsonObject?.get("bypassPrompt")?.asBoolean ?: false
            val actionDataJson = json?.asJsonObject?.get("actionData")
            // A missing "actionData" leaves the field null; a present one is read by the context
            // as a MerlinGenericActionData.
            this.actionData = actionDataJson?.let {
                context?.deserialize<MerlinGenericActionData>(
                        actionDataJson,
                        MerlinGenericActionData::class.java
                )
            }
        }
    }
}
