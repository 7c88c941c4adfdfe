/*
 * Pairs each of four verification icon kinds with a fixed type string; the enum holds no other
 * logic.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class IconName(val type: String) {
    HOME("verified-home"),
    EMAIL("verified-email"),
    PHONE("verified-phone"),
    DOCUMENT("verified-document"),
}
