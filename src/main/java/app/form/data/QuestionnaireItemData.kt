/*
 * List item that pairs a questionnaire's view data with tracking data. The tracking data goes to
 * the TrackingViewHolder superclass and is not stored here.
 */
package app.form.data

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.myaccountmodule.ui.questionnaire.model.QuestionnaireViewData
import webview.TrackingViewHolder

class QuestionnaireItemData(
    tracking: TrackingViewData? = null,
    private val questionnaire: QuestionnaireViewData? = null
) : TrackingViewHolder(tracking) {

    fun getQuestionnaire() = questionnaire
}
