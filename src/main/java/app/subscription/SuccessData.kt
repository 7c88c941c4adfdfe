package app.subscription

import com.google.gson.annotations.SerializedName
import network.model.SuccessResponse

/** Data class for the Success Response */
data class SuccessData(
    @SerializedName("result") val result: String? = null,
) : SuccessResponse()
