/*
 * Enumerates six row kinds, from headers, data, groups and titles to sponsored search entries.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.enumeration

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CategoryItemType {
    HEADER,
    DATA,
    GROUP,
    TITLE,
    SPONSORED_SEARCH_TITLE,
    SPONSORED_SEARCH_ITEM
}
