/*
 * Holds Prebid settings: a URL, an account id, and string values looked up by ad size and by
 * full-screen ad type.
 */
package app.ads.config

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType

@Instrumented
data class FusePrebidConfig(
    val url: String,
    val accountId: String,
    val sizes: Map<AdSize2, String>,
    val fullscreen: Map<FuseFullScreenAdType, String>
)
