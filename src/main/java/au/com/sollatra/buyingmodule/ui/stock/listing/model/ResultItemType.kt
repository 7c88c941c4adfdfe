/*
 * Lists the kinds of rows a listing result can hold, and maps an integer ordinal back to its kind.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ResultItemType {
    ITEM,
    ADS,
    HEADER,
    FOOTER,
    NATIVE_VIDEO_AD,
    NATIVE_STYLE_AD,
    CUSTOM_RENDERING_AD,
    BUY_ONLINE_ONBOARDING,
    ITEM_EDITORIAL_RELATED,
    OWNER_DRIVER,
    AUTHOR_DISPLAY,
    PROMOTION_LISTING_ITEM,
    DOUBLE_CLICK_AD;

    companion object {
        /**
         * Returns null for any value outside 0 to 12, such as -1 or 13. Ordinals follow
         * declaration order, so reordering the entries changes which integer maps to which type.
         */
        fun fromOrdinal(value: Int): ResultItemType? =
            entries.firstOrNull { it.ordinal == value }
    }
}
