/*
 * Gson model of a button with style type, action data and title, each null when its JSON key is
 * missing.
 */
package app.membership.model

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.google.gson.annotations.SerializedName

data class ButtonData(

	@field:SerializedName("styleType")
	val styleType: String? = null,

	@field:SerializedName("action")
	val action: DordaDorActionData? = null,

	@field:SerializedName("title")
	val title: String? = null
)
