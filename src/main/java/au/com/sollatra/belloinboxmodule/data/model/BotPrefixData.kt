/*
 * Gson-mapped list of bot attendee prefixes, which is null when the field is absent.
 */
package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BotPrefixData(@SerializedName("botPrefixes") val botPrefixes: List<String>?) : Serializable {
}
