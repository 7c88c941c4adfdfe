/*
 * Holds an uploaded image's filename and signature. The JSON keys are capitalised, and
 * SerializedName maps them onto the lowercase properties.
 */
package membership.profile.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Overrides toString to print both fields.
 */
@Instrumented
data class UploadImageData(
    @SerializedName("Filename")
    val filename: String? = null,
    @SerializedName("Signature")
    val signature: String? = null
) {
    override fun toString(): String {
        return "UploadImageData(filename=$filename, signature=$signature)"
    }
}
