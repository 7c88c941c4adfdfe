/*
 * Maps an action JSON object to a concrete BaseActionData subclass by its "actionType" string. The
 * method reads that field, picks a target class for each listed name and has the Gson context
 * deserialize the same element as that class. Any other name, a missing field, a JSON null value
 * or a null json goes to RenleVanBaseActionDeserializer.deserialize instead. When context is null,
 * every listed branch returns null.
 */
package au.com.sollatra.myaccountapilib.data.network.deserializer

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowHMCActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowTooltipActionData
import au.com.sollatra.basemodule.api.data.renlevan.action.MyAccountActionData
import au.com.sollatra.basemodule.api.data.renlevan.deserializer.RenleVanBaseActionDeserializer
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action.QuestionnaireAction
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action.ShowMapActionData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type

@Instrumented
class MyAccountActionDeserializer :
    RenleVanBaseActionDeserializer() {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BaseActionData? {
        // takeUnless drops a JSON null so it reaches the else branch instead of failing in
        // asString; an element that is not a JSON object still throws at asJsonObject.
        return when (json?.asJsonObject?.get("actionType")?.takeUnless { it.isJsonNull }?.asString) {
            "popup" -> {
                context?.deserialize(json, ShowTooltipActionData::class.java)
            }
            "saveQuestionnaireStep", "questionnaireStep" -> {
                // Two action names, saveQuestionnaireStep and questionnaireStep, both produce a
                // QuestionnaireAction.
                context?.deserialize(json, QuestionnaireAction::class.java)
            }
            "inlineHmc" -> {
                context?.deserialize(json, ShowHMCActionData::class.java)
            }
            "showMap" -> {
                context?.deserialize(json, ShowMapActionData::class.java)
            }
            "saveChanges",
            "saveMyCarDetails",
            "loginProfile",
            "showMyCarDetails",
            "showTalraDor",
            "showAddOdometer",
            "showMyCar",
            "showGetQuote",
            "showGarage",
            "showTermsAndConditions",
            "showOnboarding",
            "removeCar",
            "showTyresales",
            "showPayProtect",
            "showNotifications", "showHelp",
            "showSettings", "showPreferences", "dismissBenefitTAC",
            "signOut",
            "signUp",
            "editProfile" -> {
                // Every name in this group is parsed as the same MyAccountActionData class, so
                // among them the actionType value does not lead to a different class.
                context?.deserialize(json, MyAccountActionData::class.java)
            }
            else -> {
                // Unlisted action types fall through to RenleVanBaseActionDeserializer, so
                // names handled there must not be claimed here.
                super.deserialize(json, typeOfT, context)
            }
        }
    }

}
