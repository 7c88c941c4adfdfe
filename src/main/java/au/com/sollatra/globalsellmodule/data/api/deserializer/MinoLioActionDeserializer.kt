/*
 * Converts a JSON action object into one concrete MinoLioActionData subclass, chosen by the
 * object's "actionType" string. The string is matched against the type strings of
 * MinoLioRestAPIGsonManager.MinoLioActions, and many action types share one subclass. deserialize
 * picks the class, and deserializeAs hands the same element back to the Gson context for that
 * class, so Gson's normal field mapping fills the result. A type that matches no listed value is
 * not skipped: the call throws, and the surrounding parse fails.
 */
package au.com.sollatra.globalsellmodule.data.api.deserializer

import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.action.BasicActionData
import au.com.sollatra.globalsellmodule.data.entity.action.CloseActionData
import au.com.sollatra.globalsellmodule.data.entity.action.CreateAdActionData
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalNotificationActionData
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData
import au.com.sollatra.globalsellmodule.data.entity.action.ManageAdsActionData
import au.com.sollatra.globalsellmodule.data.entity.action.OpenWithPageActionData
import au.com.sollatra.globalsellmodule.data.entity.action.PaymentLinkActionData
import au.com.sollatra.globalsellmodule.data.entity.action.PopupActionData
import au.com.sollatra.globalsellmodule.data.entity.action.PresentOptionActionData
import au.com.sollatra.globalsellmodule.data.entity.action.RefreshActionData
import au.com.sollatra.globalsellmodule.data.entity.action.ShowHMCActionData
import au.com.sollatra.globalsellmodule.data.entity.action.ShowItemDetailsActionData
import au.com.sollatra.globalsellmodule.data.entity.action.SelbeVanActionData
import au.com.sollatra.globalsellmodule.data.entity.action.SubmitActionData
import au.com.sollatra.globalsellmodule.data.entity.action.VerticalActionData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

@Instrumented
class MinoLioActionDeserializer : JsonDeserializer<MinoLioActionData> {

    /**
     * Returns null when no context is supplied. Pass only concrete subclasses: asking the context
     * for MinoLioActionData itself would route back into this deserializer when it is
     * registered for that type.
     */
    private fun <T : MinoLioActionData> deserializeAs(clazz: Class<T>, context: JsonDeserializationContext?, element: JsonElement?): T? =
        context?.deserialize(element, clazz)

    /**
     * Builds its result in two steps. The actionType string picks a class, then deserializeAs asks
     * the context to build that class from the unchanged json, so the returned object holds every
     * field Gson maps for the subclass, not just the type key. typeOfT is never read, so only the
     * payload decides the branch.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MinoLioActionData? {

        // asJsonObject throws IllegalStateException when json is an array or a primitive. A null
        // json leaves jsonObject null, so the lookup below yields null.
        val jsonObject: JsonObject? = json?.asJsonObject
        // Kotlin tests the branches from top to bottom and stops at the first equal value, so if
        // two listed constants ever share a type string, the earlier branch wins. An actionType
        // given as JSON null throws from asString instead of reaching else. Example: a payload
        // whose actionType equals ACTION_POPUP.type produces a PopupActionData.
        return when (jsonObject?.get("actionType")?.asString) {
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_OPEN_WITH_PAGE.type -> deserializeAs(OpenWithPageActionData::class.java, context, json)
            // Ten action types share SubmitActionData. A further type that needs the same fields
            // is added to this list rather than given its own branch.
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SUBMIT.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_NEXT.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_PAUSE_AD.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_PAUSE_AD_ACTION.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_MARK_AS_SOLD.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_REMOVE_AD.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_RESUME_AD_ACTION.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_MESSAGES.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_RESTORE_AD_ACTION.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_CHANGE_PRICE_UPGRAGE.type -> deserializeAs(SubmitActionData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_POPUP.type -> deserializeAs(PopupActionData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_PRESENT_OPTION_ALERT.type -> deserializeAs(PresentOptionActionData::class.java, context, json)
            // All six types here become CloseActionData. Any payload fields that the class does
            // not declare are dropped by Gson.
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_CLOSE_AND_OPEN_WEB_LINK.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_CLOSE.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_POPUP_CLOSE.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_CANCEL.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_CLOSE_AND_OPEN_PAGE.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SELLER_CLOSE_ALL_PAGES.type -> deserializeAs(CloseActionData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_PACKAGE_UPGRADE.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_PACKAGE_DOWNGRADE.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_REMOVE_UPSELL.type -> deserializeAs(PaymentLinkActionData::class.java, context, json)
            // Twelve types, ACTION_EMPTY among them, map to BasicActionData. ACTION_RESUME_AD and
            // ACTION_RESTORE_AD land here, while their _ACTION variants above become
            // SubmitActionData, so the suffix changes the resulting class.
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_TRANSACTION_HISTORY.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_EDIT_AD.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_RESUME_AD.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_RESTORE_AD.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_NAVIGATE.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_GLOBAL_SELL_WEB_LINK.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_TOGGLE.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_EMPTY.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_USER_VERIFICATION_PAGE.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_PROMISE_FETCH.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHARE.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_GLOBAL_SELL_WEB_LINK_CS.type -> deserializeAs(BasicActionData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_ITEM_DETAILS.type -> deserializeAs(ShowItemDetailsActionData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_VERTICAL_CHOSEN.type -> deserializeAs(VerticalActionData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_PAGE_REFRESH.type -> deserializeAs(RefreshActionData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_CREATE_AD.type -> deserializeAs(CreateAdActionData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_HMC.type -> deserializeAs(ShowHMCActionData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_MANAGE_ADS.type -> deserializeAs(ManageAdsActionData::class.java, context, json)
            // Seven display types share SelbeVanActionData. ACTION_MANAGE_ADS, just above, is a
            // separate type with its own class and is distinct from ACTION_SHOW_MANAGE_ADS here.
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_MANAGE_ADS.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_STATISTICS.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_EDIT_AD.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_UPSELLS.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_AD_QUALITY.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_OFFERS.type,
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_LEARN_MORE_UI.type -> deserializeAs(SelbeVanActionData::class.java, context, json)
            // This is the last known type. Anything unmatched reaches else and throws an
            // UnsupportedOperationException with no message, which leaves the Gson parse instead
            // of yielding a null action.
            MinoLioRestAPIGsonManager.MinoLioActions.ACTION_GLOBAL_NOTIFICATION.type -> deserializeAs(GlobalNotificationActionData::class.java, context, json)
            else -> throw UnsupportedOperationException()
        }
    }
}
