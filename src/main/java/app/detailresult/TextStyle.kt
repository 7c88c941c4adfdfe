/*
 * Carries optional text and color strings that Gson maps from JSON.
 */
package app.detailresult

import com.google.gson.annotations.SerializedName

class TextStyle(
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("color")
        val color: String? = null
)
