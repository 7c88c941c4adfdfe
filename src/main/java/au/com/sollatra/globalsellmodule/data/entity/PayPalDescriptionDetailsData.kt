/*
 * Holds PayPal description text parsed by Gson: a full and a short description, plus a title and a
 * bullet-list section for the detailed points.
 */
package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.section.UiBulletListSectionData

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * This is a plain class, not a data class, so two instances are equal only when they are the same
 * object.
 */
@Keep
@Instrumented
class PayPalDescriptionDetailsData(
    @SerializedName("description") val description: String? = null,
    @SerializedName("shortDescription") val shortDescription: String? = null,
    @SerializedName("detailedTitle") val detailedTitle: String? = null,
    @SerializedName("detailedPoints") val detailedPoints: UiBulletListSectionData? = null
) : Serializable
