package au.com.sollatra.basemodule.viewdata.renlevan.action.showlisting

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * silo, predicate and savePredicate are var, so they can change after construction, while sort is
 * fixed. savePredicate defaults to null, not false.
 */
@Instrumented
class ShowListingActionVD(actionType: String? = null,
                          target: String? = null,
                          trackingViewData: TrackingViewData? = null,
                          clickTrackingUrls: List<String>? = null,
                          var silo: String? = null,
                          val sort: String? = null,
                          var predicate: String? = null,
                          var savePredicate: Boolean? = null, url: String? = null,
                          val wideVisibilityQuantity: Int? = null,
                          val highlightedVisibilityQuantity: Int? = null,
                          val luxeVisibilityQuantity: Int? = null) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls, url), Serializable
