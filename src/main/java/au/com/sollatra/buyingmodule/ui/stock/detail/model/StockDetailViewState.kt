/*
 * Serializable stock detail view state with a nullable menu item visibility flag, defaulting to
 * null.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class StockDetailViewState(
    var isMenuItemVisible: Boolean? = null
) : Serializable
