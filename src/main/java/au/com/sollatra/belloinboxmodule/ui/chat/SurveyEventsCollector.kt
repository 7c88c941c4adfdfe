/*
 * Collects end-of-call survey events from the view model and asks the inbox received service to
 * show the survey over the fragment's activity.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel

internal class SurveyEventsCollector(
    private val model: ConversationMessageViewModel,
    private val fragment: ConversationFragment
) {

    suspend operator fun invoke() {
        // The with block brings RouterEventUtils' collectEvent extension into scope for the survey
        // flow.
        with(RouterEventUtils) { model.shouldShowSurveyAtCallEndFLow.collectEvent { surveyProperties: SurveyProperties ->
            if (fragment.isAdded) {
                // When inboxReceivedService is null, the safe call skips showing the survey.
                inboxReceivedService?.showSurvey(
                    fragment.requireActivity(),
                    surveyProperties
                )
            }
        } }
    }

}
