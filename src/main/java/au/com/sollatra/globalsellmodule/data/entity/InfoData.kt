package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * A contact info entry: description, phone number, days and hours, with an image and subtitle.
 */
@Instrumented
data class InfoData(@SerializedName("description")
                    val description: String? = null,
                    @SerializedName("number")
                    val number: String? = null,
                    @SerializedName("days")
                    val days: String? = null,
                    @SerializedName("hours")
                    val hours: String? = null,
                    @SerializedName("imageUrl")
                    val imageUrl: String? = null,
                    @SerializedName("subTitle")
                    val subTitle: String? = null) : Serializable
