/*
 * Describes a terms page with a title, body text and a dismiss button, passing page type and
 * tracking up to PageViewData; it is Serializable, as is its MyAccountButtonViewData button.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
open class TermsPageViewData(
    val title: String? = null,
    val text: String? = null,
    val dismissButton: MyAccountButtonViewData? = null,
    pageType: String? = null,
    tracking: TrackingViewData? = null
) : PageViewData(pageType, tracking), Serializable
