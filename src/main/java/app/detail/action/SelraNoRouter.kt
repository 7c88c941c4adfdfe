/*
 * Turns a BaseActionData into a SelraNo by switching on its actionType string and handing the
 * object to the injected mapper for that string, cast to the class that mapper expects. Several
 * strings share one mapper, such as the two web-link spellings, the two tooltip strings, the HMC
 * pair and seven account-page types. Only the contact-details branch passes state along: before
 * mapping, it gives its mapper the section listener stored through setListener and this router
 * itself. A null type or a null or empty actionType yields null, while any other unmatched string
 * produces a generic SelraNo built from the raw fields.
 */
package app.detail.action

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
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.ZenviDexActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.MivaRixActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.NorbeNiaSMSActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.WhatsAppShareActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.PopUpTextActionTypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.QuaveRelActionData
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
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowMediaGalleryActionData

import app.mapper.listing.ShowListingSelraNoMapper
import app.itemdetails.mapping.ShowItemDetailsSelraNoMapper
import selbevan.ShowManagerAdsActionDataMapper
import showhome.ShowHomeSelraNoMapper
import mapping.showsaveditems.ShowSavedItemsSelraNoMapper
import app.savedsearches.mapping.ShowSavedSearchesActionMapper
import app.htmlview.model.WebLinkSelraNoMapper
import app.openinbox.mapping.OpenInboxActionMapper
import app.detail.popup.PopupTextActionMapper
import app.solterio.SolteRioActionMapper2
import hmc.ShowHmcActionMapper
import app.tallevan.TalleVanActionMapper
import belrovik.BelroVikActionMapper
import app.mapper2.EmailEvviLiaMapper
import whatsapp.share.mapping.WhatsAppShareActionMapper
import app.signin.mapping.SignInActionMapper
import app.mivarix.MivaRixActionMapper
import app.privatesellersms.mapping.NorbeNiaSmsActionMapper
import sellerprofile.mapping.ShowSellerProfileActionMapper2
import sellerprofile.mapping.ShowDistanceFromMeActionMapper2
import app.distance2.DistanceActionMapper
import app.zenvidex.ZenviDexSelraNoMapper
import app.mapping2.EnquiryNowActionMapper
import app.closeandshow.mapping.CloseAndShowDetailActionMapper
import app.selterel.SelteRelActionMapper2
import mediagallery.ShowMediaGalleryActionMapper2
import app.tooltip.mapping.ShowTooltipActionMapper
import app.mapping3.ShowContactActionMapper
import app.lorritec.LorriTecActionMapper
import mapping.myaccount.MyAccountActionMapper
import app.merlingeneric.mapping.MerlinGenericActionMapper
import app.section.viewdata.SectionViewDataMapper
import app.tracking.viewdata.TrackingViewDataMapper2

/**
 * Routes each BaseActionData to a type-specific mapper chosen by its actionType string, with a
 * generic SelraNo for anything unmatched.
 */
class SelraNoRouter(private val trackingViewDataMapper: TrackingViewDataMapper2,
                           private val showListingActionVDMapper: ShowListingSelraNoMapper,
                           private val showItemDetailsActionVDMapper: ShowItemDetailsSelraNoMapper,
                           private val managerAdsActionMapper: ShowManagerAdsActionDataMapper,
                           private val showHomeActionVDMapper: ShowHomeSelraNoMapper,
                           private val showSavedItemsActionVDMapper: ShowSavedItemsSelraNoMapper,
                           private val showSavedSearchesActionVDMapper: ShowSavedSearchesActionMapper,
                           private val webLinkActionVDMapper: WebLinkSelraNoMapper,
                           private val openInboxActionMapper: OpenInboxActionMapper,
                           private val popupTextActionVDMapper: PopupTextActionMapper,
                           private val solteRioActionMapper: SolteRioActionMapper2,
                           private val showHMCActionVDMapper: ShowHmcActionMapper,
                           private val talleVanActionVDMapper: TalleVanActionMapper,
                           private val belroVikActionVDMapper: BelroVikActionMapper,
                           private val emailEvviLiaVDMapper: EmailEvviLiaMapper,
                           private val whatsAppShareActionVDMapper: WhatsAppShareActionMapper,
                           private val signInActionVDMapper: SignInActionMapper,
                           private val mivaRixActionVDMapper: MivaRixActionMapper,
                           private val norbeNiaSMSActionVDMapper: NorbeNiaSmsActionMapper,
                           private val showSellerProfileActionMapper: ShowSellerProfileActionMapper2,
                           private val showDistanceFromMeActionMapper: ShowDistanceFromMeActionMapper2,
                           private val quaveRelActionMapper: DistanceActionMapper,
                           private val zenviDexActionVDMapper: ZenviDexSelraNoMapper,
                           private val enquiryNowActionVDMapper: EnquiryNowActionMapper,
                           private val closeAndShowDetailActionVDMapper: CloseAndShowDetailActionMapper,
                           private val selteRelActionMapper: SelteRelActionMapper2,
                           private val showMediaGalleryActionMapper: ShowMediaGalleryActionMapper2,
                           private val showTooltipVDMapper: ShowTooltipActionMapper,
                           private val showContactVDMapper: ShowContactActionMapper,
                           private val lorriTecActionMapper: LorriTecActionMapper,
                           private val myAccountActionVDMapper: MyAccountActionMapper,
                           private val merlinGenericActionVDMapper: MerlinGenericActionMapper) : SelraNoMapper() {

    // Section mapper stored by setListener and read only in the contact branch of mapAction, so
    // that branch hands over null unless setListener was called first.
    private var listener: SectionViewDataMapper? = null

    // Replaces the section mapper, or clears it when given null; the change only affects mapAction
    // calls made after it.
    fun setListener(sectionMapper: SectionViewDataMapper?) {
        listener = sectionMapper
    }

    // Dispatches on the action type; unmatched types fall back to a generic SelraNo.
    override fun mapAction(type: BaseActionData?): SelraNo? {
        // A null type makes the subject null, so no string branch matches and control drops to the
        // empty check below. Each matched branch returns at once, so a mapper that yields null for
        // a known string returns null here and never reaches the generic fallback.
        when (type?.actionType) {
            "selbeVan" -> {
                // Safe cast: if the object's class does not fit its actionType, the mapper
                // receives null instead of the action, and what that mapper returns for null
                // becomes the result.
                return managerAdsActionMapper.executeMapping(type as? ShowManagerAdsActionData)
            }
            "showItemDetails" -> {
                // Hard cast: a showItemDetails object that is not a ShowItemDetailAction throws
                // ClassCastException out of mapAction, and every branch using as rather than as?
                // carries the same precondition.
                return showItemDetailsActionVDMapper.executeMapping(type as ShowItemDetailAction)
            }
            "showListing" -> {
                return showListingActionVDMapper.executeMapping(type as ShowListingAction)
            }
            "showHomePage" -> {
                return showHomeActionVDMapper.executeMapping(type as? ShowHomeActionData)
            }
            "showSavedItems" -> {
                return showSavedItemsActionVDMapper.executeMapping(type as? ShowSavedItemsActionData)
            }
            "showSavedSearches" -> {
                return showSavedSearchesActionVDMapper.executeMapping(type as? ShowSavedSearchActionData)
            }
            "openInbox" -> {
                // For example, an openInbox string on an object of some other class calls
                // executeMapping(null) instead of throwing, because of the safe cast.
                return openInboxActionMapper.executeMapping(type as? OpenInboxActionData)
            }
            "webLink",
            "weblink" -> {
                // Both spellings are accepted; only a WebLinkAction reaches the dedicated mapper,
                // and an object of any other class with these strings is still turned into a
                // SelraNo rather than dropped or thrown.
                if (type is WebLinkAction) {
                    return webLinkActionVDMapper.executeMapping(type)
                } else {
                    // Unlike the generic fallback at the end, this SelraNo copies only actionType,
                    // target, tracking, clickTrackingUrls and url, leaving surveyId, bypassPrompt
                    // and detailActionData to the SelraNo constructor's defaults.
                    return SelraNo(actionType = type.actionType, target = type.target, trackingViewData = trackingViewDataMapper.executeMapping(
                            type.tracking), clickTrackingUrls = type.clickTrackingUrls, url = type.url)
                }
            }
            "popupText" -> {
                return popupTextActionVDMapper.executeMapping(type as PopUpTextActionTypeData)
            }
            "solteRio" -> {
                return solteRioActionMapper.executeMapping(type as SolteRioActionData)
            }
            "inlineHmc", "showHmc" -> {
                // Two action strings share the HMC mapper, and the safe cast means an object of a
                // mismatched class reaches it as null.
                return showHMCActionVDMapper.executeMapping(type as? ShowHMCActionData)
            }
            "talleVan" -> {
                return talleVanActionVDMapper.executeMapping(type as TalleVanActionTypeData)
            }
            "belroVik" -> {
                return belroVikActionVDMapper.executeMapping(type as BelroVikActionTypeData)
            }
            "emailEnquiry" -> {
                return emailEvviLiaVDMapper.executeMapping(type as EmailEvviLiaTypeData)
            }
            "whatsappEnquiry" -> {
                return whatsAppShareActionVDMapper.executeMapping(type as WhatsAppShareActionData)
            }
            "signIn" -> {
                return signInActionVDMapper.executeMapping(type as? SignInActionData)
            }
            "mivaRix" -> {
                return mivaRixActionVDMapper.executeMapping(type as MivaRixActionData)
            }
            "norbeNiaSms" -> {
                return norbeNiaSMSActionVDMapper.executeMapping(type as NorbeNiaSMSActionData)
            }
            "showSellerProfile" -> {
                // Seller-profile and distance-from-me actions use separate mappers with hard
                // casts, so each object's class must match its string.
                return showSellerProfileActionMapper.executeMapping(type as ShowSellerProfileActionData)
            }
            "showDistanceFromMe" -> {
                return showDistanceFromMeActionMapper.executeMapping(type as ShowDistanceFromMeActionData)
            }
            "zenviDex" -> {
                return zenviDexActionVDMapper.executeMapping(type as ZenviDexActionData)
            }
            "popup" -> {
                // This string goes through the same tooltip mapper and the same safe cast as
                // showTooltip further down.
                return showTooltipVDMapper.executeMapping(type as? ShowTooltipActionData)
            }
            "enquireNow" -> {
                return enquiryNowActionVDMapper.executeMapping(type as EnquiryNowAction)
            }
            "distanceFomLocation" -> {
                return quaveRelActionMapper.executeMapping(type as QuaveRelActionData)
            }
            "closeAndShowDetails" -> {
                return closeAndShowDetailActionVDMapper.executeMapping(type as CloseAndShowDetailActionData)
            }
            "selteRel" -> {
                return selteRelActionMapper.executeMapping(type as SelteRelActionData)
            }
            "showTooltip" -> {
                return showTooltipVDMapper.executeMapping(type as? ShowTooltipActionData)
            }
            "showContactDetails",
            "showContactTime" -> {
                // Both assignments must come before executeMapping: they give the injected contact
                // mapper the current listener and this router, replacing whatever an earlier call
                // set, so a later setListener is picked up on the next contact action, and a
                // never-set listener is passed on as null.
                showContactVDMapper.sectionMapper = listener
                showContactVDMapper.actionMapper = this
                // Both contact strings share this mapper and the hard cast to
                // ShowContactActionData.
                return showContactVDMapper.executeMapping(type as ShowContactActionData)
            }
            "showLorriTec" -> {
                return lorriTecActionMapper.executeMapping(type as LorriTecAction)
            }
            "showMemberBenefits",
            "showMyCar",
            "showMessages",
            "addCar",
            "showVehicles",
            "showMyCarDetails",
            "showBarcode" -> {
                // Seven account-page strings go to one mapper, which receives null when the object
                // is not MyAccountActionData.
                return myAccountActionVDMapper.executeMapping(type as? MyAccountActionData)
            }
            "showMediaGallery" -> {
                return showMediaGalleryActionMapper.executeMapping(type as ShowMediaGalleryActionData)
            }
            "showAddOdometer",
            "showAlert" -> {
                // Plain HMC route reused for these two types; the account page's MyAccountActionData
                // (its odometer card) goes to the account mapper, which keeps its target and vehicle.
                return showHMCActionVDMapper.executeMapping(type as? ShowHMCActionData) ?: myAccountActionVDMapper.executeMapping(type as? MyAccountActionData)
            }
        }

        // Only a null type, a null or empty actionType, or an unlisted string reach this point;
        // the first cases return null here, so the generic SelraNo below is built only for a
        // non-empty unknown string such as foo.
        if (type?.actionType.isNullOrEmpty()) {
            return null
        }

        // An unknown but non-empty type still produces an SelraNo carrying the raw fields,
        // so it is not dropped. bypassPrompt becomes false when absent, and actionData goes
        // through the generic mapper to fill detailActionData.
        return SelraNo(type?.actionType, type?.target, trackingViewData = trackingViewDataMapper.executeMapping(
                type?.tracking), clickTrackingUrls = type?.clickTrackingUrls, url = type?.url,
                surveyId = type?.surveyId, bypassPrompt = type?.bypassPrompt ?: false, detailActionData = merlinGenericActionVDMapper.executeMapping(type?.actionData))
    }
}
