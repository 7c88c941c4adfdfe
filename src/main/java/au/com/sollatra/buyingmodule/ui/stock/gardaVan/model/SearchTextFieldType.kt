/*
 * Two search text-field kinds, each tied to a string code, with a lookup from code back to
 * constant.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SearchTextFieldType(val type: String) {
    LOCATION("location"),
    FILTER("filter");

    companion object {
        private val allValues = values()
        /**
         * Exact, case-sensitive match, so "Location" returns null, as does any unknown code.
         */
        fun fromType(value: String): SearchTextFieldType? {
            allValues.forEach {
                if (it.type == value) return it
            }
            return null
        }
    }
}
