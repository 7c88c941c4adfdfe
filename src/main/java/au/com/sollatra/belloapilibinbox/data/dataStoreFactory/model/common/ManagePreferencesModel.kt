/*
 * Pairs an optional message action with an optional map of preference values, read from JSON under
 * the Gson names shown.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common

import au.com.sollatra.belloinboxmodule.model.message.template.MessageAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The map's values are typed Any?, so each entry's type depends on what the JSON parser produces.
 */
@Instrumented
data class ManagePreferencesModel(
    @SerializedName("action")
    val action: MessageAction? = null,
    @SerializedName("preferenceModel")
    val preferenceModel: Map<String, Any?>? = null,
)
