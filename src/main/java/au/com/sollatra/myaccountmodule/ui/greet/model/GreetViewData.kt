/*
 * Immutable view data for a greeting page: optional title texts, an image URL and buttons, with
 * tracking handed to the PageViewData base.
 */
package au.com.sollatra.myaccountmodule.ui.greet.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GreetViewData(
    val title: String? = null,
    val subTitle: String? = null,
    val contentTitle: String? = null,
    private val imageUrl: String? = null,
    val buttons: List<MyAccountButtonViewData>? = null,
    tracking: TrackingViewData? = null
) : PageViewData(tracking = tracking)
