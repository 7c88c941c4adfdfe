package app.viewdata

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An empty instance, with buttonFooter null, is allowed.
 */
@Instrumented
data class FooterBannerViewData(
    val buttonFooter: ButtonFooterBannerViewData? = null
)
