/*
 * Gson model of one conditions entry: an optional heading and its text lines, both mutable and
 * Serializable.
 */
package au.com.sollatra.globalsellmodule.data.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConditionsItemData(
    @SerializedName("heading") var heading: String? = null,
    @SerializedName("text")var text: List<String>? = null
) : Serializable
