/*
 * Gson-mapped text area payload holding an optional line count and an optional initial string
 * value.
 */
package app.data.form

import app.model2.TagData
import com.google.gson.annotations.SerializedName

class TextAreaData : TagData() {
    @SerializedName("lines")
    val lines: Int? = null
    @SerializedName("value")
    val value: String? = null
}
