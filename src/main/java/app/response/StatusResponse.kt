/*
 * A Gson-mapped status body whose message can be read from outside but not set, and whose success
 * flag is private.
 */
package app.response

import com.google.gson.annotations.SerializedName

class StatusResponse {
    @SerializedName("success")
    private var success: Boolean = false

    @SerializedName("message")
    var message: String? = null
        private set
}
