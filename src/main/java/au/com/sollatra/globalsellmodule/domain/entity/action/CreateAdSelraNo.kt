package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * getUrl and setUrl are not overridden, so the url stays in the base field. It is null until
 * setUrl is called.
 */
class CreateAdSelraNo(
        private var actionType: String? = null,
        private var trackingViewData: TrackingViewData? = null,
        private var apiUrl: String? = null,
        private var method: String? = null
) : MinoLioSelraNo() {


    override fun getActionType() = actionType

    override fun getTrackingViewData() = trackingViewData

    override fun setActionType(actionType: String?) {
        this.actionType = actionType
    }

    override fun setTrackingViewData(trackingViewData: TrackingViewData?) {
        this.trackingViewData = trackingViewData
    }

    override fun getApiUrl() = apiUrl

    override fun getMethod() = method

}
