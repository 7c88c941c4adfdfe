/*
 * Shows each survey event from the view model through the inbox-received service, which it gets
 * from the router.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel.MerlinStockDetailsViewModel
import router.Router

class SurveyEventCollector(
    private val viewModel: MerlinStockDetailsViewModel,
    private val fragment: MerlinStockDetailsFragment
) {
    suspend fun collect() {
        // A null survey flow makes collect return at once.
        val surveyFlow = viewModel.surveyFlow ?: return
        // Events that arrive while the fragment is not added are dropped, and no service lookup is
        // made for them.
        with(RouterEventUtils) { surveyFlow.collectEvent { properties: SurveyProperties -> fragment.takeIf { it.isAdded }
            ?.let { Router.getService(IInboxReceivedService::class.java) }
            ?.showSurvey(fragment.requireActivity(), properties) } }
    }
}
