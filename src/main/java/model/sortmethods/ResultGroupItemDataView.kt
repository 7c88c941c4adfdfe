/*
 * Holds a named group of sort result items; both fields default to null.
 */
package model.sortmethods

import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.SortResultItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ResultGroupItemDataView(val name: String? = null, val items: List<SortResultItemViewData>? = null)
