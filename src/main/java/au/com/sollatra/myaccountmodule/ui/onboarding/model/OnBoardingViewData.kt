/*
 * Holds the content of an onboarding page: an optional title, subtitle, content title, image URL
 * and buttons, each defaulting to null. Any tracking data is passed to PageViewData rather than
 * kept as a property.
 */
package au.com.sollatra.myaccountmodule.ui.onboarding.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OnBoardingViewData(
    val title: String? = null,
    val subTitle: String? = null,
    val contentTitle: String? = null,
    val imageUrl: String? = null,
    val buttons: List<MyAccountButtonViewData>? = null,
    tracking: TrackingViewData? = null
) : PageViewData(tracking = tracking)
