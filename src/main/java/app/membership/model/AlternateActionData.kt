/*
 * Gson model of an input field's alternate action: style type, title and action data, each null
 * when its JSON key is absent.
 */
package app.membership.model

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.google.gson.annotations.SerializedName

data class AlternateActionData(

	@field:SerializedName("styleType")
	val styleType: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("action")
	val action: DordaDorActionData? = null
)
