/*
 * Gson-mapped text input payload with three optional strings, read from the keys validateRegEx,
 * validateMsg and keyboardType.
 */
package app.data.form

import app.model2.TagData
import com.google.gson.annotations.SerializedName

class TextInputData : TagData() {
    @SerializedName("validateRegEx")
    val validateRegEx: String? = null
    @SerializedName("validateMsg")
    val validateMsg: String? = null
    @SerializedName("keyboardType")
    val keyboardType: String? = null
}
