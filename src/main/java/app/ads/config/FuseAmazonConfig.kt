/*
 * Holds an app key plus strings keyed by ad size and full-screen type.
 */
package app.ads.config

import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType

data class FuseAmazonConfig(
    val appKey: String,
    val sizes: Map<AdSize2, String>,
    val fullscreen: Map<FuseFullScreenAdType, String>,
)
