/*
 * Gson model that keeps its events value as a raw string.
 */
package app.ui.components

import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName

class EventsComponent : BaseComponent() {
    @SerializedName("events")
    var events: String? = null
}
