/*
 * Holds the garage listing page: a title, an add-car button, a ShowHMCButtonViewData, the vehicle
 * items, an empty-state section and a disclaimer.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing.model

import app.terms.TermsSectionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.myaccountmodule.ui.base.model.DisclaimerVD
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.addcar.ShowHMCButtonViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * pageType and tracking are plain constructor parameters passed to PageViewData, not properties of
 * this class. As a non-data class it gets no generated equals, copy or toString.
 */
@Instrumented
class GarageViewData(
    val title: String? = null,
    val addCarButton: MyAccountButtonViewData? = null,
    val items: List<GarageItemViewData>? = null,
    val emtpyStateViewData: TermsSectionViewData? = null,
    pageType: String? = null,
    tracking: TrackingViewData? = null,
    val showHMCButtonViewData: ShowHMCButtonViewData? = null,
    val disclaimer: DisclaimerVD? = null
) : PageViewData(pageType, tracking), Serializable
