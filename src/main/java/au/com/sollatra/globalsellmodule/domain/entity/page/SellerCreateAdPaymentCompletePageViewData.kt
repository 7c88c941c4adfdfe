/*
 * Holds page type, form-section flag, title, section items, a next control and tracking data, all
 * mutable.
 */
package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * isFormSection alone is non-null, defaulting to false; the rest default to null, and pageType and
 * title override as var.
 */
@Instrumented
data class SellerCreateAdPaymentCompletePageViewData(
    override var pageType: String? = null,
    var isFormSection: Boolean = false,
    override var title: String? = null,
    var items: List<SectionViewData>? = null,
    var nextControl: NextControlViewData? = null,
    var trackingData: TrackingViewData? = null
) : MinoLioPageViewData()
