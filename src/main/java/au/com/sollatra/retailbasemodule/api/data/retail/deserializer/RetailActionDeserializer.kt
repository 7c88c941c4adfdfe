/*
 * Maps each server action object to a concrete BaseActionData subclass by exact string comparison
 * against the private constants in the companion object. Gson calls deserialize with the raw
 * element. deserialize reads the type string once and runs a single when over it. The matching
 * branch asks the JsonDeserializationContext to bind the unchanged element to its target class,
 * and any other string hands all three original arguments to the superclass. The method reads and
 * writes no fields, so its result depends only on its arguments, the superclass and the context.
 * Adding an action takes a constant, a branch and a target class that Gson can bind.
 */
package au.com.sollatra.retailbasemodule.api.data.retail.deserializer

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.CloseAndShowDetailActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.SelteRelActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.EnquiryNowAction
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowContactActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowDistanceFromMeActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowHMCActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowSellerProfileActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowTooltipActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.SignInActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.TalleVanActionTypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.BelroVikActionTypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.EmailEvviLiaTypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceCloseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceNoActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceYesActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.ZenviDexActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.MivaRixActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.NorbeNiaSMSActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.WhatsAppShareActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.PopUpTextActionTypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.QuaveRelActionData
import au.com.sollatra.basemodule.api.data.renlevan.deserializer.RenleVanBaseActionDeserializer
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.EnquiryBncaAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.CalmeVo
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.SaveItemAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ScrollToFeaturesAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.SellMyStockAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowMediaGalleryActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowTalroVikActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowRefinementsAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.OblaLinActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.UpdateTradeInOptInActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.RequestCallbackActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.ShowNorbeNiaNumberActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.ShowVerifyCodeActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.CynoVioAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.header.DisplayPriceActionTypeData
import au.com.sollatra.retailbasemodule.common.viewdata.newsletter.NewsletterSubscribeActionData
import au.com.sollatra.retailbasemodule.common.viewdata.rallaRelListing.RallaRelListingActionData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

/**
 * Picks the concrete action class from the object's "actionType" string and has the Gson context
 * bind the whole object, actionType included, to that class. Types not listed here fall through to
 * RenleVanBaseActionDeserializer, so a type that both classes handle is decided here.
 */
@Instrumented
internal class RetailActionDeserializer : RenleVanBaseActionDeserializer() {

    // A missing or unknown action type is handed to the base deserializer; a known one without context yields null.
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?):
            BaseActionData? = json?.asJsonObject?.get("actionType")?.takeUnless { it.isJsonNull }?.asString.let {
        // `it` is null when json is null, the key is absent or it holds JSON null, because the
        // chain ends in a plain let rather than ?.let. Null equals no constant, so it reaches
        // else. Gson's accessors throw instead of returning null when json is not a JSON object.
        // Matching is String equality, so "EmailEnquiry" or " emailEnquiry" also falls through to
        // the superclass.
        when (it) {
            // Every branch passes the original json, actionType included, and names a concrete
            // class rather than typeOfT, so that class's own field mapping decides what is read.
            // The when is checked top to bottom, so if two constants ever shared a value, only the
            // earlier branch could match.
            EMAIL_ENQUIRY -> context?.deserialize<EmailEvviLiaTypeData>(json, EmailEvviLiaTypeData::class.java)
            // Constant names and values differ. {"actionType":"belroVik"} equals DEALER_SMS and
            // returns a BelroVikActionTypeData, while {"actionType":"DEALER_SMS"} matches nothing
            // here.
            DEALER_SMS -> context?.deserialize<BelroVikActionTypeData>(json, BelroVikActionTypeData::class.java)
            DEALER_CALL -> context?.deserialize<TalleVanActionTypeData>(json, TalleVanActionTypeData::class.java)
            // Unknown types still reach super with the same possibly-null context, so the
            // superclass's own null handling applies there.
            ENQUIRE_NOW -> context?.deserialize<EnquiryNowAction>(json, EnquiryNowAction::class.java)
            WHATS_APP_ENQUIRY -> context?.deserialize<WhatsAppShareActionData>(json, WhatsAppShareActionData::class.java)
            PRIVATE_SELLER_CALL -> context?.deserialize<MivaRixActionData>(json, MivaRixActionData::class.java)
            PRIVACY_PROTECT_CALL -> context?.deserialize<ZenviDexActionData>(json, ZenviDexActionData::class.java)
            PRIVATE_SELLER_SMS -> context?.deserialize<NorbeNiaSMSActionData>(json, NorbeNiaSMSActionData::class.java)
            // financeYes, financeNo and financeClose each map to a separate class, so code
            // receiving the result can branch on its type alone.
            FINANCE_YES -> context?.deserialize<FinanceYesActionData>(json, FinanceYesActionData::class.java)
            FINANCE_NO -> context?.deserialize<FinanceNoActionData>(json, FinanceNoActionData::class.java)
            FINANCE_CLOSE -> context?.deserialize<FinanceCloseActionData>(json, FinanceCloseActionData::class.java)
            POPUP_TEXT -> context?.deserialize<PopUpTextActionTypeData>(json, PopUpTextActionTypeData::class.java)
            // The when's value is returned as BaseActionData?, so the compiler requires every
            // target class to be a BaseActionData subtype. This holds whether the class comes from
            // this retail module or the shared base module.
            ON_ROAD_COSTS -> context?.deserialize<DisplayPriceActionTypeData>(json, DisplayPriceActionTypeData::class.java)
            SELL_MY_CAR_SELL_MY_STOCK_CARD -> context?.deserialize<SellMyStockAction>(json, SellMyStockAction::class.java)
            REQUEST_CALLBACK -> context?.deserialize<RequestCallbackActionData>(json, RequestCallbackActionData::class.java)
            SHOW_VERIFY_CODE -> context?.deserialize<ShowVerifyCodeActionData>(json, ShowVerifyCodeActionData::class.java)
            TRIGGER_SMS_VERIFICATION -> context?.deserialize<CynoVioAction>(json, CynoVioAction::class.java)
            SHOW_PRIVATE_SELLER_NUMBER -> context?.deserialize<ShowNorbeNiaNumberActionData>(json, ShowNorbeNiaNumberActionData::class.java)
            SHOW_MEDIA_GALLERY -> context?.deserialize<ShowMediaGalleryActionData>(json, ShowMediaGalleryActionData::class.java)
            SCROLL_TO_FEATURES -> context?.deserialize<ScrollToFeaturesAction>(json, ScrollToFeaturesAction::class.java)
            GO_TO_SUBMIT_ENQUIRY_BNCA -> context?.deserialize<EnquiryBncaAction>(json, EnquiryBncaAction::class.java)
            // NewsletterSubscribeActionData is imported from a view-data package rather than an
            // action package, but it binds the same way as every other target.
            NEWSLETTER_SIGNUP -> context?.deserialize<NewsletterSubscribeActionData>(json, NewsletterSubscribeActionData::class.java)

            CLOSE_AND_SHOWDETAILS -> context?.deserialize<CloseAndShowDetailActionData>(json, CloseAndShowDetailActionData::class.java)
            UPDATE_TRADE_IN_OPT_IN_ACTION -> context?.deserialize<UpdateTradeInOptInActionData>(json, UpdateTradeInOptInActionData::class.java)
            TRACKING_ONLY -> context?.deserialize<OblaLinActionData>(json, OblaLinActionData::class.java)
            NEW_CAR -> context?.deserialize<CalmeVo>(json, CalmeVo::class.java)
            // showHmc here and showAddOdometer on the next line both produce ShowHMCActionData, so
            // a caller checking the result's class cannot tell them apart. Only a field that class
            // binds from the passed json could distinguish them.
            SHOW_HMC -> context?.deserialize<ShowHMCActionData>(json, ShowHMCActionData::class.java)
            SHOW_ADD_ODOMETER -> context?.deserialize<ShowHMCActionData>(json, ShowHMCActionData::class.java)
            SHOW_REFINEMENTS -> context?.deserialize<ShowRefinementsAction>(json, ShowRefinementsAction::class.java)
            SHOW_TOOLTIP -> context?.deserialize<ShowTooltipActionData>(json, ShowTooltipActionData::class.java)

            SAVE_ITEM -> context?.deserialize<SaveItemAction>(json, SaveItemAction::class.java)
            CONTEXTUAL_PROMPT -> context?.deserialize<SelteRelActionData>(json,SelteRelActionData::class.java)
            // signIn binds to SignInActionData from the base module, while signUp below binds to a
            // retail listing class, so the two results have different types.
            SIGN_IN -> context?.deserialize<SignInActionData>(json, SignInActionData::class.java)
            // signUp binds to RallaRelListingActionData here, so any change to that
            // class's fields changes what a signUp payload produces.
            SIGN_UP -> context?.deserialize<RallaRelListingActionData>(json, RallaRelListingActionData::class.java)

            // Only the exact string "distanceFomLocation", as spelled in the constant, reaches
            // this branch; any other spelling goes to the superclass.
            DISTANCE_FOM_LOCATION -> context?.deserialize<QuaveRelActionData>(json, QuaveRelActionData::class.java)
            // showContactDetails and showContactTime likewise share ShowContactActionData, with
            // the same limit on telling the two apart by class.
            SHOW_CONTACT_DETAILS -> context?.deserialize<ShowContactActionData>(json, ShowContactActionData::class.java)
            SHOW_CONTACT_TIME -> context?.deserialize<ShowContactActionData>(json, ShowContactActionData::class.java)
            SHOW_SELLER_PROFILE -> context?.deserialize<ShowSellerProfileActionData>(json, ShowSellerProfileActionData::class.java)
            SHOW_DISTANCE_FROM_ME -> context?.deserialize<ShowDistanceFromMeActionData>(json, ShowDistanceFromMeActionData::class.java)
            // The else below is reached only by a null or unmatched string, never by a failed
            // bind. If a known type's bind throws, the exception propagates and the superclass is
            // not tried.
            SHOW_PRICING_INSIGHTS -> context?.deserialize<ShowTalroVikActionData>(json, ShowTalroVikActionData::class.java)


            else -> super.deserialize(json, typeOfT, context)
        }
    }

    /**
     * The constants are private to this class and their values are pairwise distinct, so each
     * actionType string selects at most one branch. Editing a value silently changes which
     * payloads match, with no compile error.
     */
    companion object {
        private const val CLOSE_AND_SHOWDETAILS = "closeAndShowDetails"
        private const val EMAIL_ENQUIRY = "emailEnquiry"
        private const val DEALER_SMS = "belroVik"
        private const val DEALER_CALL = "talleVan"
        private const val ENQUIRE_NOW = "enquireNow"
        private const val WHATS_APP_ENQUIRY = "whatsappEnquiry"
        private const val REQUEST_CALLBACK = "requestCallback"
        private const val PRIVATE_SELLER_CALL = "mivaRix"
        private const val PRIVACY_PROTECT_CALL = "zenviDex"
        private const val PRIVATE_SELLER_SMS = "norbeNiaSms"
        private const val FINANCE_YES = "financeYes"
        private const val FINANCE_NO = "financeNo"
        private const val FINANCE_CLOSE = "financeClose"
        private const val POPUP_TEXT = "popupText"
        private const val ON_ROAD_COSTS = "evteRex"
        private const val SELL_MY_CAR_SELL_MY_STOCK_CARD = "sellMyStock"
        private const val SHOW_TOOLTIP = "showTooltip"
        private const val SHOW_VERIFY_CODE = "showVerifyCode"
        private const val TRIGGER_SMS_VERIFICATION = "cynoVio"
        private const val SHOW_PRIVATE_SELLER_NUMBER = "showNorbeNiaNumber"
        private const val SCROLL_TO_FEATURES = "scrollToFeatures"
        private const val NEWSLETTER_SIGNUP = "newsletterSignup"
        private const val TRACKING_ONLY = "oblaLin"
        private const val SHOW_MEDIA_GALLERY = "showMediaGallery"
        private const val GO_TO_SUBMIT_ENQUIRY_BNCA = "goToSubmitEnquiryBnca"
        private const val UPDATE_TRADE_IN_OPT_IN_ACTION = "updateTradeInOptInAction"
        private const val NEW_CAR = "newCar"
        private const val SHOW_HMC = "showHmc"
        private const val SHOW_ADD_ODOMETER = "showAddOdometer"
        private const val SHOW_REFINEMENTS = "showRefinements"
        private const val SAVE_ITEM = "saveItem"
        private const val CONTEXTUAL_PROMPT = "selteRel"
        private const val SIGN_IN = "signIn"
        private const val SIGN_UP = "signUp"
        private const val DISTANCE_FOM_LOCATION = "distanceFomLocation"
        private const val SHOW_CONTACT_DETAILS = "showContactDetails"
        private const val SHOW_CONTACT_TIME = "showContactTime"
        private const val SHOW_SELLER_PROFILE = "showSellerProfile"
        private const val SHOW_DISTANCE_FROM_ME = "showDistanceFromMe"
        private const val SHOW_PRICING_INSIGHTS = "showTalroVik"
    }

}
