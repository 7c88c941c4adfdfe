/*
 * Collects survey events from the view model and shows each survey on the fragment's activity. It
 * does this through the inbox-received service, which it looks up through Router. invoke suspends
 * while collection runs.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import com.newrelic.agent.android.instrumentation.Instrumented
import router.Router

@Instrumented
class SurveyCollector(
    private val fragment: MerlinGalleryFragment,
    private val viewModel: MerlinGalleryViewModel,
) {
    suspend operator fun invoke() {
        // When the view model exposes no survey events, invoke returns straight away without
        // collecting.
        val viewEvents = (viewModel.surveyEvents)
        viewEvents?.let { with(RouterEventUtils) { it.collectEvent { surveyProperties ->
            showSurvey(fragment, surveyProperties)
        } } }
    }

    private fun showSurvey(
        fragment: MerlinGalleryFragment,
        surveyProperties: SurveyProperties,
    ) {
        // Skipped when the fragment is not added, since requireActivity would throw. A missing
        // service also shows nothing.
        if (fragment.isAdded) {
            Router.getService(IInboxReceivedService::class.java)?.showSurvey(
                fragment.requireActivity(),
                surveyProperties
            )
        }
    }
}
