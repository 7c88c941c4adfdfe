/*
 * Gson model for a toggle request, given as a path and a method.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

class ToggleAction(
    @SerializedName("path") val path: String? = null,
    @SerializedName("method") val method: String? = null
)
