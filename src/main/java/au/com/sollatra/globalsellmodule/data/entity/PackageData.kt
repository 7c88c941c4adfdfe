/*
 * Describes a package offer with its name, price text, price range and button, parsed by Gson from
 * the named JSON keys.
 */
package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * displayButton is a nullable Boolean, so an absent key leaves null, which differs from an
 * explicit false.
 */
@Instrumented
data class PackageData(
    @SerializedName("packageName") val packageName: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("priceRange") val priceRange: String? = null,
    @SerializedName("button") val button: ControlData? = null,
    @SerializedName("displayButton") val displayButton: Boolean? = null
) : Serializable
