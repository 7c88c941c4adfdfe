package au.com.sollatra.retailbasemodule.common.viewdata.action.showprivatesellernumber

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every argument defaults to null, so the class can be built with none. number and the section
 * view data stay here, and the other four go to SelraNo.
 */
@Instrumented
class ShowNorbeNiaNumberActionVD(actionType: String? = null,
                                      target: String? = null,
                                      trackingViewData: TrackingViewData? = null,
                                      clickTrackingUrls: MutableList<String>? = null,
                                      val number: String? = null,
                                      val contactNorbeNiaSectionVD: SectionViewData? = null) :
        SelraNo(actionType, target, trackingViewData, clickTrackingUrls), Serializable
