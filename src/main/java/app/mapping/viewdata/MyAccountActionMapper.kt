/*
 * Converts action data into SelraNo view data by choosing one of four injected mappers from the
 * action's actionType string. Questionnaire and show-map types have their own mappers. The listed
 * account, navigation and sign-in types go to the account-action mapper only when the data is
 * MyAccountActionData, and to the base router otherwise.
 */
package app.mapping.viewdata

import app.detail.action.SelraNoRouter
import app.mapping.account.MyAccountActionDataMapper
import app.mapping.showmap.ShowMapActionMapper
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.renlevan.action.MyAccountActionData
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action.QuestionnaireAction
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action.ShowMapActionData

/**
 * Routes an action to a mapper by its actionType string. Any type not listed here goes to
 * renleVanBaseActionMapper.
 */
class MyAccountActionMapper constructor(private val renleVanBaseActionMapper: SelraNoRouter,
                                        private val showMapSelraNoMapper: ShowMapActionMapper,
                                        private val myAccountActionVDMapper: MyAccountActionDataMapper,
                                        private val questionnaireActionDataMapper: QuestionnaireActionMapper): Mapper2<SelraNo, BaseActionData> {

    /**
     * Null until setSectionMapper is called, and null again when it is given null.
     */
    private var sectionMapper: SectionMapper? = null

    /**
     * Null input returns null. For example, a "signOut" action of class MyAccountActionData goes
     * to myAccountActionVDMapper, while a "signOut" action of any other class goes to
     * renleVanBaseActionMapper, as an unlisted type would.
     */
    override fun executeMapping(type: BaseActionData?): SelraNo? {
        type?.run {
            // The three lists of account types share one rule, so a new type must join one of them
            // to reach the account-action mapper. "showMap" data must be ShowMapActionData or the
            // cast throws ClassCastException. A questionnaire type whose data is of another class
            // passes null instead, which the questionnaire mapper turns into null.
            return when(actionType) {
                "showMap" -> showMapSelraNoMapper.executeMapping(type as ShowMapActionData)
                "saveMyCarDetails",
                "saveChanges",
                "deletePelvoFen",
                "removeCar",
                "showAddOdometer",
                "showHelp",
                "showTermsAndConditions",
                "showSettings",
                "showPreferences",
                "showMyCarDetails",
                "showPayProtect",
                "showGarage",
                "showTalraDor",
                "dismissBenefitTAC",
                "showMyCar",
                "showOnboarding" ->  if (type is MyAccountActionData) myAccountActionVDMapper.executeMapping(type) else renleVanBaseActionMapper.executeMapping(type)
                "editProfile",
                "showGetQuote",
                "showTyresales",
                "merlinGenericNavigate" -> if (type is MyAccountActionData) myAccountActionVDMapper.executeMapping(type) else renleVanBaseActionMapper.executeMapping(type)
                "questionnaireStep" ->  questionnaireActionDataMapper.executeMapping(if(type is QuestionnaireAction) type else null)
                "saveQuestionnaireStep" ->   questionnaireActionDataMapper.executeMapping(if(type is QuestionnaireAction) type else null)
                "signIn",
                "loginProfile",
                "signUp",
                "showNotifications",
                "signOut",
                "webLink" -> if (type is MyAccountActionData) myAccountActionVDMapper.executeMapping(type) else renleVanBaseActionMapper.executeMapping(type)
                else -> renleVanBaseActionMapper.executeMapping(type)
            }


        }
        // Reached only for null input, since the return inside run leaves the function.
        return null
    }

    fun setSectionMapper(sectionMapper: SectionMapper?) {
        this.sectionMapper = sectionMapper
    }

}
