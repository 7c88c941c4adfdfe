package au.com.sollatra.retailbasemodule.common.viewdata.detail.share

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.share.ShareEditoriaDetailActionVD

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * trackingDataView is handed to SelraNo only at construction; reassigning this private copy
 * afterwards does not pass the new value to the superclass.
 */
@Instrumented
class ShareVD(
    private var webUrl: String? = null,
    private var photoURL: String? = null,
    private var description: String? = null,
    var emailSubject: String? = null,
    private var emailBody: String? = null,
    var smsContent: String? = null,
    private var trackingDataView: TrackingViewData? = null,
    var shareItemAction: ShareEditoriaDetailActionVD? = null
) : SelraNo(trackingViewData = trackingDataView)
