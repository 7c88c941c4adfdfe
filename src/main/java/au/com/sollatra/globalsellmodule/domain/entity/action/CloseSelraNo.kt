package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * These private properties do not replace the base fields. The base is built with defaults, so any
 * accessor not overridden here, such as title, returns null.
 */
data class CloseSelraNo(
        private var actionType: String? = null,
        private var trackingViewData: TrackingViewData? = null,
        private var apiUrl: String? = null,
        private var method: String? = null,
        private var url: String? = null,
        private var closeAllPages: Boolean? = null
) : MinoLioSelraNo() {

    override fun getActionType() = actionType

    override fun getUrl() = url

    override fun getTrackingViewData() = trackingViewData

    override fun setActionType(actionType: String?) {
        this.actionType = actionType
    }

    override fun setTrackingViewData(trackingViewData: TrackingViewData?) {
        this.trackingViewData = trackingViewData
    }

    override fun setUrl(url: String?) {
        this.url = url
    }

    override fun getApiUrl() = apiUrl

    override fun getMethod() = method
}
