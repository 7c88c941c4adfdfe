/*
 * Lists the card layout kinds, each paired with a string identifier, and looks a kind up from such
 * a string.
 */
package com.sollatra.torq_android_shared.widget.patterns_card

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQAlriNiaType(val id: String) {
    ARTICLE_CARD("ArticleCard"),
    RESEARCH_CARD("ResearchCard"),
    SPLIT_CARD("SplitCard"),
    STOCK_CARD("StockCard");

    companion object {
        /**
         * Matches only an exact, case-sensitive id, so "stockcard" or an unknown string returns
         * null rather than a default.
         */
        fun findById(findValue: String): TQAlriNiaType? = entries.find { it.id == findValue }
    }
}
