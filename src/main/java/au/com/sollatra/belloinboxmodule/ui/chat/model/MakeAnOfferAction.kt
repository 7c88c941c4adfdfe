/*
 * Holds an offer action's label and style, plus an optional JSON payload that may be null.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model

import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MakeAnOfferAction(
    val label: String,
    val style: String,
    val action: JsonElement?
)
