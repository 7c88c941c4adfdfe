/*
 * Gson-mapped tag payload holding one optional boolean read from the JSON key value.
 */
package app.data.form

import app.model2.TagData
import com.google.gson.annotations.SerializedName

class BooleanValueData : TagData() {
    @SerializedName("value")
    val value: Boolean? = null
}
