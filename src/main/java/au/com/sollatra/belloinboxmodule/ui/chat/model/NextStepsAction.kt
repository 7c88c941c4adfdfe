/*
 * A next-steps button with a required label and style; its action stays raw Gson JSON.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model

import com.google.gson.JsonElement

/**
 * The action may be null or any JSON shape, and it is left unparsed.
 */
data class NextStepsAction(
        val label: String,
        val style: String,
        val action: JsonElement?
)
