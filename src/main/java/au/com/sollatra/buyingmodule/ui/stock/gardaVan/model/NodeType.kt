/*
 * Four node kinds: keyword, aspect, range and geolocation.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class NodeType {
    KEYWORD,
    ASPECT,
    RANGE,
    GEOLOCATION
}
