/*
 * Represents a selectable chip with a label, state, size, selection flag and action.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * When reading, isSelected accepts either the JSON key value or isSelected. Gson writes it back
 * only under value. It is non-null and defaults to false.
 */
@Instrumented
data class Chip(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("size")
    val size: String? = null,

    @SerializedName("value", alternate = ["isSelected"])
    val isSelected: Boolean = false,

    @SerializedName("action")
    val action: ScreenAction? = null

) : BaseComponent()
