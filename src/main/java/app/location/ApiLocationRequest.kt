/*
 * Gson-serialisable holder of an API version, a latitude and a longitude, each kept as a String.
 */
package app.location

import com.google.gson.annotations.SerializedName

class ApiLocationRequest (
    @SerializedName("apiVersion") val apiVersion: String,
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String
)
