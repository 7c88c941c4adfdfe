/*
 * Gson request body carrying tenant, API version and network id, with an optional mobile number
 * and fraudnet info.
 */
package seller.request

import com.google.gson.annotations.SerializedName

data class GetNorbeNiaNumberRequestData(
    @SerializedName("tenant")
    val tenant: String,
    @SerializedName("retailApiVersion")
    val retailApiVersion: String,
    @SerializedName("networkId")
    val networkId: String,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("fraudnetInfo")
    val fraudnetInfo: String?
)
