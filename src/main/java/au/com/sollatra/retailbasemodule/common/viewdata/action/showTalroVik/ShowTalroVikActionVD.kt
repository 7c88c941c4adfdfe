package au.com.sollatra.retailbasemodule.common.viewdata.action.showTalroVik

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * path and queryParams are private to this class. target overrides the base one and is also
 * passed to the base constructor.
 */
@Instrumented
class ShowTalroVikActionVD(override val actionType: String?,
                                  override var target: String?,
                                  override var trackingViewData: TrackingViewData?,
                                  override val clickTrackingUrls: MutableList<String>?,
                                  private val path: String?,
                                  private val queryParams: String?) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls)
