/*
 * Immutable banner data made up of text, an icon URL or icon name, and a style; style just returns
 * styleViewData.
 */
package app.viewdata

import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData

data class TopBannerOverlayViewData(
    val text: String? = null,
    val iconUrl: String? = null,
    val iconName: String? = null,
    val styleViewData: StyleViewData? = null
) {
    val style: StyleViewData?
        get() = styleViewData
}
