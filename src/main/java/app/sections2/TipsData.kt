/*
 * Holds a tip's title, text and number, all nullable strings filled by Gson.
 */
package app.sections2

import com.google.gson.annotations.SerializedName

data class TipsData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("number")
    val number: String? = null
)
