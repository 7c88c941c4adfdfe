/*
 * A Gson-serialized request for refinements, with five non-null string fields whose JSON keys
 * match the property names.
 */
package refinement

import com.google.gson.annotations.SerializedName

data class RefinementRequestData(@SerializedName("tenant") val tenant: String,
                                 @SerializedName("version") val version: String,
                                 @SerializedName("silo") val silo: String,
                                 @SerializedName("showOnly") val showOnly: String,
                                 @SerializedName("p") val p: String)
