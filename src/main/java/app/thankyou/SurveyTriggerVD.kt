/*
 * Holds the survey id, the prompt-bypass flag and the properties used to trigger a survey.
 */
package app.thankyou

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SurveyTriggerVD(var surveyId: String?, var bypassPrompt: Boolean?, var properties: HashMap<String, String>?)
