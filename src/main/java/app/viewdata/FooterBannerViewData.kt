package app.viewdata

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An empty instance, with buttonFooterBannerViewData null, is allowed.
 */
@Instrumented
data class FooterBannerViewData(
    val buttonFooterBannerViewData: ButtonFooterBannerViewData? = null
)
