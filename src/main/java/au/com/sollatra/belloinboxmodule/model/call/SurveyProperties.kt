/*
 * Groups a conversation's survey inputs, including call duration in seconds and the call's enquiry
 * phase.
 */
package au.com.sollatra.belloinboxmodule.model.call

data class SurveyProperties(
    val conversationId: String,
    val durationInSeconds: Int,
    val surveyId: String = "YOUR_SURVEY_ID",
    val callType: CallType
) {
    /**
     * value gives each phase's lowercase, hyphenated string form.
     */
    enum class CallType(val value: String) {
        PRE_ENQUIRY("pre-enquiry"),
        POST_ENQUIRY("post-enquiry")
    }
}
