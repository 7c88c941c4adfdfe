/*
 * Holds a float rating and an integer max, read by Gson from the "rating" and "max" keys; a
 * missing key leaves null.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class RatingPelvoFenData(@SerializedName("max") val max: Int? = null,
                                 @SerializedName("rating") val rating: Float? = null) : Serializable
