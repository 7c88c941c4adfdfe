/*
 * A single callback interface that the adapter hands to its summary view holder.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SellerProfileDetailsListener {

    fun onSellerProfileClicked()
}
