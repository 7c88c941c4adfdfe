/*
 * Carries privacy consent content: a message plus optional actions linking to the privacy policy
 * and the collection statement.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * privacyPolicyMessage is typed Any, so Gson builds it as a String, Double, list or map to match
 * the JSON value, and readers must check its type.
 */
@Instrumented
data class PrivacyPolicyConsentSectionData(

	@SerializedName("privacyPolicyMessage")
	val privacyPolicyMessage: Any? = null,

	@SerializedName("privacyPolicyLink")
	val privacyPolicyLink: MinoLioActionData? = null,

	@SerializedName("privacyCollectionStatementLink")
	val privacyCollectionStatementLink: MinoLioActionData? = null

) : Section()
