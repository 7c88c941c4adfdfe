/*
 * Error-view action whose showMembership callback calls saveSearch on the owning fragment,
 * disregarding the passed view and error data.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import android.view.View
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.error.mapping.ErrorViewActions

@Instrumented
class RetryErrorListener internal constructor(private val fragment: BuyResultFragment) : ErrorViewActions {
    override fun showMembership(view: View, error: APIErrorViewData) {
        fragment.saveSearch()
    }
}
