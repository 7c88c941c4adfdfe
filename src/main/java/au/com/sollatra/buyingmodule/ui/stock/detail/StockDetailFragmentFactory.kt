/*
 * Creates a StockDetailFragment and stores each parameter in its arguments Bundle under a fixed
 * string key, which the fragment must read back by the same name. Only networkId is required; the
 * rest default to image position 0, silo "stock", null strings and false flags.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object StockDetailFragmentFactory {
    @JvmStatic
    fun newInstance(
        networkId: String,
        currentPositionImage: Int = 0,
        silo: String? = "stock",
        detailUrlParams: String? = null,
        searchPredicate: String? = null,
        isGTS: Boolean = false,
        showEnquiryOnLoad: Boolean = false
    ) = StockDetailFragment().apply {
        arguments = Bundle().apply {
            putInt("positionImage", currentPositionImage)
            putString("networkId", networkId)
            putString("silo", silo)
            // The key is detailsUrlParams, although the parameter is named detailUrlParams.
            putString("detailsUrlParams", detailUrlParams)
            // This key is snake_case, unlike the camelCase keys around it.
            putString("search_query", searchPredicate)
            putBoolean("isGTS", isGTS)
            putBoolean("shouldShowEnquiryFormOnLoad", showEnquiryOnLoad)
        }
    }
}
