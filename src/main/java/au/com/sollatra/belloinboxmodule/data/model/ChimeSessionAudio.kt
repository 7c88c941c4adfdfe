/*
 * Gson-mapped echo-reduction setting held as a nullable string. @Keep stops code shrinking from
 * stripping it.
 */
package au.com.sollatra.belloinboxmodule.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ChimeSessionAudio(
    @SerializedName("echoReduction") val echoReduction: String?
) : Serializable
