/*
 * Gson-mapped device-token request; device defaults to "app" when not passed, and params holds
 * arbitrary string pairs.
 */
package app.devicetoken

import com.google.gson.annotations.SerializedName

data class PostDeviceTokenRequest(
        @SerializedName("service")
        val service : String?,
        @SerializedName("device")
        val device : String?  = "app",
        @SerializedName("params")
        val params : Map<String,String>?
)
