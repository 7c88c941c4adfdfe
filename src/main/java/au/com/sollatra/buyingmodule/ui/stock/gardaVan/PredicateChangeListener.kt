/*
 * Callback that receives the new predicate string.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface PredicateChangeListener {

    fun onPredicateChanged(newPredicate : String)

}
