/*
 * Questionnaire action read from JSON: an id and a path, usable wherever a BaseActionData is
 * expected.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Both fields default to null, so either key may be missing from the JSON.
 */
@Instrumented
data class QuestionnaireAction(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("path")
        val path: String? = null
) : BaseActionData()
