/*
 * Turns a generic action payload into a SelraNo value by reading its actionType string and passing
 * the payload, cast to the matching concrete class, to a mapper for that type. The string is the
 * only routing key, and the payload's runtime class is not checked before the cast. Unmatched
 * strings go to the router's mapAction, and so does a null payload. The class holds only the
 * injected mappers and no mutable state, so calls need no particular order.
 */
package app.mapper.action

import app.detail.action.SelraNoRouter
import app.detail.mapping.ShowItemDetailsMapper
import app.editorial.mapping.RallaRelActionMapper
import app.mapper.evterex.EvteRexActionMapper
import app.newsletter.mapping.NewsletterActionMapper
import app.talrovik.ShowTalroVikActionMapper
import app.norbenia.mapping.ShowNorbeNiaNumberMapper
import app.retail.mapping.SaveItemActionMapper
import app.verifycode.ShowVerifyCodeActionMapper
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceCloseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceNoActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceYesActionData
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowItemDetailAction
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowListingAction
import au.com.sollatra.basemodule.api.data.renlevan.action.weblink.WebLinkAction
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.CalmeVo
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.SaveItemAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ScrollToFeaturesAction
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
import alnoRa.FinanceCloseActionMapper
import alnoRa.FinanceNoActionMapper
import alnoRa.FinanceYesActionMapper
import mediagallery.ShowMediaGalleryActionMapper2
import calmevo.CalmeVoMapper
import refinements.mapper.ShowRefinementsActionMapper
import requestcallback.RequestCallBackActionVDMapper
import lorrovo.mapping.ScrollToFeaturesActionMapper
import tracking.action.OblaLinActionMapper2 as OblaLinActionMapper
import cynovio.CynoVioActionMapper
import renlevan.mapper.ShowListingActionMapper
import app.htmlview.model.WebLinkSelraNoMapper as WebLinkActionMapper
import trackingviewdata.TrackingViewDataMapper2
import app.tradein.mapper.UpdateTradeInOptInMapper

/**
 * Maps any BaseActionData to its SelraNo by handing it to one mapper per action type. Each
 * injected mapper takes exactly one concrete action class. Any action type not listed in the
 * dispatch goes to the SelraNoRouter instead. A new action type therefore needs its own
 * branch here only when it needs a dedicated mapper rather than the router's handling.
 */
class SelraNoMapper(
    private val renleVanBaseActionMapper: SelraNoRouter,
    private val showRefinementsActionVDMapper: ShowRefinementsActionMapper,
    private val showListingActionVDMapper: ShowListingActionMapper,
    private val calmeVoVDMapper: CalmeVoMapper,
    private val webLinkActionVDMapper: WebLinkActionMapper,
    private val showItemDetailsActionVDMapper: ShowItemDetailsMapper,
    private val saveItemActionVDMapper: SaveItemActionMapper,
    private val scrollToFeaturesActionVDMapper: ScrollToFeaturesActionMapper,
    private val financeYesActionVDMapper: FinanceYesActionMapper,
    private val financeNoActionVDMapper: FinanceNoActionMapper,
    private val financeCloseActionVDMapper: FinanceCloseActionMapper,
    private val requestCallBackActionVDMapper: RequestCallBackActionVDMapper,
    private val cynoVioActionVDMapper: CynoVioActionMapper,
    private val showVerifyCodeActionVDMapper: ShowVerifyCodeActionMapper,
    private val showNorbeNiaNumberActionVDMapper: ShowNorbeNiaNumberMapper,
    private val evteRexActionVDMapper: EvteRexActionMapper,
    private val oblaLinActionVDMapper: OblaLinActionMapper,
    private val showMediaGalleryActionMapper: ShowMediaGalleryActionMapper2,
    private val showPricingInsightActionVDMapper: ShowTalroVikActionMapper,
    private val rallaRelListingActionVDMapper: RallaRelActionMapper,
    private val updateTradeInOptInVDMapper: UpdateTradeInOptInMapper,
    private val newsletterSubscribeActionVDMapper: NewsletterActionMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2
)  : Mapper2<SelraNo, BaseActionData> {

    // Picks a branch by exact, case-sensitive equality on actionType, so only "webLink" and
    // "weblink" share a mapper, while "WEBLINK" would reach the router. Each branch casts with as,
    // so a payload whose class does not match its actionType string throws ClassCastException
    // instead of falling back. Branch keys do not always echo the field that receives them:
    // "newCar" goes to calmeVoVDMapper, "signUp" to rallaRelListingActionVDMapper, "evteRex" with
    // a DisplayPriceActionTypeData, and "showTalroVik" to showPricingInsightActionVDMapper. A null
    // type gives a null key that matches no string and is passed on as null to mapAction.
    override fun executeMapping(type: BaseActionData?): SelraNo? =
        when (type?.actionType) {
            "saveItem" -> saveItemActionVDMapper.executeMapping(type as SaveItemAction)
            "scrollToFeatures" -> scrollToFeaturesActionVDMapper.executeMapping(type as ScrollToFeaturesAction)
            "oblaLin" -> oblaLinActionVDMapper.executeMapping(type as OblaLinActionData)
            "requestCallback" -> requestCallBackActionVDMapper.executeMapping(type as RequestCallbackActionData)
            "financeYes" -> financeYesActionVDMapper.executeMapping(type as FinanceYesActionData)
            "showMediaGallery" -> showMediaGalleryActionMapper.executeMapping(type as ShowMediaGalleryActionData)
            "showItemDetails" -> showItemDetailsActionVDMapper.executeMapping(type as ShowItemDetailAction)
            "newCar" -> calmeVoVDMapper.executeMapping(type as CalmeVo)
            "evteRex" -> evteRexActionVDMapper.executeMapping(type as DisplayPriceActionTypeData)
            "signUp" -> rallaRelListingActionVDMapper.executeMapping(type as RallaRelListingActionData)
            "cynoVio" -> cynoVioActionVDMapper.executeMapping(type as CynoVioAction)
            "financeClose" -> financeCloseActionVDMapper.executeMapping(type as FinanceCloseActionData)
            "financeNo" -> financeNoActionVDMapper.executeMapping(type as FinanceNoActionData)
            "showVerifyCode" -> showVerifyCodeActionVDMapper.executeMapping(type as ShowVerifyCodeActionData)
            "showListing" -> showListingActionVDMapper.executeMapping(type as ShowListingAction)
            "webLink", "weblink" -> webLinkActionVDMapper.executeMapping(type as WebLinkAction)
            "updateTradeInOptInAction" -> updateTradeInOptInVDMapper.executeMapping(type as UpdateTradeInOptInActionData)
            "showRefinements" -> showRefinementsActionVDMapper.executeMapping(type as ShowRefinementsAction)
            "showTalroVik" -> showPricingInsightActionVDMapper.executeMapping(type as ShowTalroVikActionData)
            "showNorbeNiaNumber" -> showNorbeNiaNumberActionVDMapper.executeMapping(type as ShowNorbeNiaNumberActionData)
            "newsletterSignup" -> newsletterSubscribeActionVDMapper.executeMapping(type as NewsletterSubscribeActionData)
            else -> renleVanBaseActionMapper.mapAction(type)
        }
}
