/*
 * Callbacks that let a refinement page ask its host to push a new page or pop the current one.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select

import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface RefinementSelectListener {
    fun removePage(data: RefinementSelectDoneViewData)
    fun addPage(data: RefinementSelectDoneViewData?)
}
