/*
 * Gson-mapped action payload for a call button, carrying only an optional id on top of
 * BaseActionData.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

data class CallButtonActionData(
    @SerializedName("id")
    val id: String?,
) : BaseActionData()
