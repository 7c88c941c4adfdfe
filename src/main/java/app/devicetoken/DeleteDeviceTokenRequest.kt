/*
 * Gson-mapped request naming a registration token by service, device and device ID; all fields are
 * nullable with no defaults.
 */
package app.devicetoken

import com.google.gson.annotations.SerializedName

data class DeleteDeviceTokenRequest(
        @SerializedName("service")
        val service: String?,
        @SerializedName("device")
        val device: String?,
        @SerializedName("registrationToken")
        val registrationToken: String?,
        @SerializedName("deviceId")
        val deviceId: String?

)
