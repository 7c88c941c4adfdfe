/*
 * Activity-scoped holder for the pager's current page index, which the root fragment increments
 * and decrements.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select.root

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RefinementSelectViewModel : BaseViewModel() {
    var currentPage: Int = 0
}
