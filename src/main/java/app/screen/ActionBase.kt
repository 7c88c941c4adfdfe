/*
 * Open Gson model that holds the JSON "type" of an action, or null when it is absent.
 */
package app.screen

import com.google.gson.annotations.SerializedName

open class ActionBase(
    @SerializedName("type") val type: String? = null
)
