/*
 * Describes an action that opens a seller profile, extending SelraNo with its action type and
 * tracking data. The profile details start as null and are filled in one by one through setters
 * after construction, so readers must handle any of them still being null. Being Serializable, an
 * instance can be passed whole between components.
 */
package au.com.sollatra.basemodule.sectionview.sellerProfile.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

/**
 * Both arguments default to null, so the action can be created empty and filled in later through
 * the setters.
 */
class ShowSellerProfileActionVD(
    actionType: String? = null,
    trackingViewData: TrackingViewData? = null
) : SelraNo(actionType = actionType, trackingViewData = trackingViewData), Serializable {

    private var apiQuery: String? = null
    fun getApiQuery(): String? = apiQuery
    fun setApiQuery(apiQuery: String?) {
        this.apiQuery = apiQuery
    }

    private var networkId: String? = null
    fun getNetworkId(): String? = networkId
    fun setNetworkId(networkId: String?) {
        this.networkId = networkId
    }

    private var silo: String? = null
    fun setSilo(silo: String?) {
        this.silo = silo
    }
    fun getSilo(): String? = silo

    private var isDealer: Boolean? = null
    fun getIsDealer(): Boolean? = isDealer
    fun setIsDealer(isDealer: Boolean?) {
        this.isDealer = isDealer
    }

    private var title : String? = null
    fun getTitle() : String? = title
    fun setTitle(title: String?) {this.title = title}

    private var isGTS : Boolean? = null
    fun setIsGTS(isGts : Boolean?) {this.isGTS = isGts}
    fun getIsGTS() : Boolean? = isGTS


    /**
     * Kept apart from the inherited trackingViewData, so the enquiry form can be tracked with
     * different data than the action itself.
     */
    private var enquiryFormTrackingVD : TrackingViewData? = null
    fun getEnquiryFormTrackingVD(): TrackingViewData? {
        return enquiryFormTrackingVD
    }
    fun setEnquiryFormTrackingVD(trackingViewData: TrackingViewData?) {
        this.enquiryFormTrackingVD = trackingViewData
    }

    private var isFullscreen : Boolean? = null
    fun getIsFullscreen() : Boolean? = isFullscreen
    fun setIsFullscreen(isFullScreen: Boolean?) { this.isFullscreen = isFullScreen }
}
