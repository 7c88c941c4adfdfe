/*
 * Gson-mapped call button that wraps its optional action and implements java.io.Serializable.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CallButtonData(
    @SerializedName("action")
    val action: CallButtonActionData?,
) : Serializable
