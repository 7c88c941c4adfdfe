/*
 * Turns an API action into its view data by switching on the actionType string and handing the
 * cast action to one injected per-type mapper, or by building a generic SelraNo when no branch
 * matches. The sectionViewDataMapper property is shared state: it is written into the tooltip and
 * contact mappers at each such mapping, so those mappers use whatever value it holds at that
 * moment. The contact mapper is also given this instance, so nested actions re-enter the same
 * dispatch. The class is open, so a subclass may override executeMapping.
 */
package au.com.sollatra.bellobasemodule.renlevan.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.ShowMediaGalleryActionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.CloseAndShowDetailActionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.EnquiryNowAction
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.ShowContactActionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.ShowDistanceFromMeActionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.ShowHMCActionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.ShowSellerProfileActionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.ShowTooltipActionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.SignInActionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.EmailEvviLiaTypeData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.WhatsAppShareActionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.distancefromstock.model.QuaveRelActionData
import au.com.sollatra.bellobasemodule.api.data.renlevan.action.ShowHomeActionData
import au.com.sollatra.bellobasemodule.api.data.renlevan.action.ShowItemDetailAction
import au.com.sollatra.bellobasemodule.api.data.renlevan.action.ShowListingAction
import au.com.sollatra.bellobasemodule.api.data.renlevan.action.SolteRioActionData
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.renlevan.action.showhome.ShowHomeActionVDMapper
import au.com.sollatra.bellobasemodule.renlevan.action.showitemdetails.ShowItemDetailsActionVDMapper
import au.com.sollatra.bellobasemodule.renlevan.action.showlisting.ShowListingActionVDMapper
import au.com.sollatra.bellobasemodule.renlevan.action.solterio.SolteRioActionMapper
import au.com.sollatra.bellobasemodule.sectionview.ixdatix.ShowMediaGalleryActionMapper
import au.com.sollatra.bellobasemodule.sectionview.sellerProfile.mapper.ShowDistanceFromMeActionMapper
import au.com.sollatra.bellobasemodule.sectionview.sellerProfile.mapper.ShowSellerProfileActionMapper
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.viewdata.action.emailenquiry.EmailEvviLiaVDMapper
import au.com.sollatra.bellobasemodule.viewdata.action.enquirynow.EnquiryNowActionVDMapper
import au.com.sollatra.bellobasemodule.viewdata.action.quaverel.QuaveRelActionMapper
import au.com.sollatra.bellobasemodule.viewdata.action.showContact.ShowContactVDMapper
import au.com.sollatra.bellobasemodule.viewdata.action.showHmc.ShowHMCActionVDMapper
import au.com.sollatra.bellobasemodule.viewdata.action.showTooltip.ShowTooltipVDMapper
import au.com.sollatra.bellobasemodule.viewdata.action.signin.SignInActionVDMapper
import au.com.sollatra.bellobasemodule.viewdata.action.valuation.CloseAndShowDetailActionVDMapper
import au.com.sollatra.bellobasemodule.viewdata.action.whatsapp.WhatsAppShareActionVDMapper
import au.com.sollatra.bellobasemodule.viewdata.section.BaseSectionVDMapper

/**
 * Routes each action to the mapper for its actionType (exact, case-sensitive match). An action
 * of a type no mapper handles still becomes a plain SelraNo with its raw fields; a missing or
 * empty actionType gives null.
 */
open class RenleVanBaseActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val showListingActionVDMapper: ShowListingActionVDMapper,
    private val showItemDetailsActionVDMapper: ShowItemDetailsActionVDMapper,
    private val showHomeActionVDMapper: ShowHomeActionVDMapper,
    private val solteRioActionMapper: SolteRioActionMapper,
    private val showHMCActionVDMapper: ShowHMCActionVDMapper,
    private val emailEvviLiaVDMapper: EmailEvviLiaVDMapper,
    private val whatsAppShareActionVDMapper: WhatsAppShareActionVDMapper,
    private val signInActionVDMapper: SignInActionVDMapper,
    private val showSellerProfileActionMapper: ShowSellerProfileActionMapper,
    private val showDistanceFromMeActionMapper: ShowDistanceFromMeActionMapper,
    private val quaveRelActionMapper: QuaveRelActionMapper,
    private val enquiryNowActionVDMapper: EnquiryNowActionVDMapper,
    private val closeAndShowDetailActionVDMapper: CloseAndShowDetailActionVDMapper,
    private val showMediaGalleryActionMapper: ShowMediaGalleryActionMapper,
    private val showTooltipVDMapper: ShowTooltipVDMapper,
    private val showContactVDMapper: ShowContactVDMapper,
) : BaseRetailActionMapper {

    /**
     * The section mapper that actions holding sections (tooltips, contact details) map them
     * with; null until set.
     */
    var sectionViewDataMapper: BaseSectionVDMapper? = null

    /**
     * Every when branch returns, so the code after the when runs only for an actionType that no
     * branch names. Each branch casts with as?, so a matching type string on an object of another
     * class hands the sub-mapper null instead of falling back to the generic result; for example,
     * actionType "showListing" on a plain BaseActionData gives
     * showListingActionVDMapper.executeMapping(null).
     */
    override fun executeMapping(type: BaseActionData?): SelraNo? {
        // A null type or null actionType matches no branch, since every branch label is a non-null
        // string. Some mappers serve several strings (four for the HMC mapper, two for tooltips,
        // two for contact), and each of those strings is cast to the same data class.
        when (type?.actionType) {
            "showItemDetails" ->
                return showItemDetailsActionVDMapper.executeMapping(type as? ShowItemDetailAction)
            "showListing" ->
                return showListingActionVDMapper.executeMapping(type as? ShowListingAction)
            "showHomePage" ->
                return showHomeActionVDMapper.executeMapping(type as? ShowHomeActionData)
            "solteRio" ->
                return solteRioActionMapper.executeMapping(type as? SolteRioActionData)
            "inlineHmc", "showHmc", "showAddOdometer", "showAlert" ->
                return showHMCActionVDMapper.executeMapping(type as? ShowHMCActionData)
            "emailEnquiry" ->
                return emailEvviLiaVDMapper.executeMapping(type as? EmailEvviLiaTypeData)
            "whatsappEnquiry" ->
                return whatsAppShareActionVDMapper.executeMapping(type as? WhatsAppShareActionData)
            "signIn" ->
                return signInActionVDMapper.executeMapping(type as? SignInActionData)
            "showSellerProfile" ->
                return showSellerProfileActionMapper.executeMapping(type as? ShowSellerProfileActionData)
            "showDistanceFromMe" ->
                return showDistanceFromMeActionMapper.executeMapping(type as? ShowDistanceFromMeActionData)
            "distanceFomLocation" ->
                return quaveRelActionMapper.executeMapping(type as? QuaveRelActionData)
            "enquireNow" ->
                return enquiryNowActionVDMapper.executeMapping(type as? EnquiryNowAction)
            "closeAndShowDetails" ->
                return closeAndShowDetailActionVDMapper.executeMapping(type as? CloseAndShowDetailActionData)
            "showMediaGallery" ->
                return showMediaGalleryActionMapper.executeMapping(type as? ShowMediaGalleryActionData)
            "popup", "showTooltip" -> {
                // This is set on every tooltip mapping rather than once, so a
                // sectionViewDataMapper assigned after construction still reaches the tooltip
                // mapper; a null value is passed on as null and overwrites any earlier one.
                showTooltipVDMapper.sectionViewDataMapper = sectionViewDataMapper
                return showTooltipVDMapper.executeMapping(type as? ShowTooltipActionData)
            }
            "showContactDetails", "showContactTime" -> {
                // Nested actions and sections of the contact data come back through this mapper
                // and the current section mapper.
                showContactVDMapper.sectionViewDataMapper = sectionViewDataMapper
                // Passing this rather than a new mapper means that a subclass override of
                // executeMapping also handles the contact data's nested actions.
                showContactVDMapper.actionVDMapper = this
                // Both fields on the contact mapper are assigned just above, so they are in place
                // for this mapping.
                return showContactVDMapper.executeMapping(type as? ShowContactActionData)
            }
        }

        // Reached only when no branch matched; no branch label is null or empty, so checking here
        // after the when still keeps those cases out of every sub-mapper.
        if (type?.actionType.isNullOrEmpty()) {
            return null
        }

        // type is non-null here, though the ?. calls remain. Tracking data is mapped through
        // trackingViewDataMapper, while target, clickTrackingUrls and url are passed as they are.
        // shouldAuthenticate is not a constructor parameter, so it is left null.
        return SelraNo(
            actionType = type?.actionType,
            target = type?.target,
            trackingViewData = trackingViewDataMapper.executeMapping(type?.tracking),
            clickTrackingUrls = type?.clickTrackingUrls,
            url = type?.url
        )
    }
}
