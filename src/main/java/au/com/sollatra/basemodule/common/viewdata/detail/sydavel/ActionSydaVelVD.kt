/*
 * Action carried by ButtonsSydaVelVD, extending SelraNo with browser, authentication, URL, target
 * and API query settings plus an optional EnquiryVD.
 */
package au.com.sollatra.basemodule.common.viewdata.detail.sydavel

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.enquiry.EnquiryVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every field defaults to null; trackingViewData and target are vars, so they can be set after
 * construction.
 */
@Instrumented
class ActionSydaVelVD(
    private val inAppBrowserTitle: String? = null,
    override val actionType: String? = null,
    private val openInExternalBrowser: Boolean? = null,
    override val shouldAuthenticate: Boolean? = null,
    private val silo: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override val url: String? = null,
    override var target: String? = null,
    val enquiry: EnquiryVD? = null,
    private val apiQuery: String? = null
) : SelraNo()
