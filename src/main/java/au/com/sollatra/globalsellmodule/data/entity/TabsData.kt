/*
 * Holds one tab's key, texts, target, selection flag, error keys and nested parameters as read by
 * Gson from the JSON names in the annotations.
 */
package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor; a missing "selected" key
 * stays false, but an explicit JSON null makes it null.
 */
@Instrumented
data class TabsData(@SerializedName("tabKey")
                    val tabKey: String? = null,
                    @SerializedName("tabText")
                    val tabText: String? = null,
                    @SerializedName("tabDescription")
                    val tabDescription: String? = null,
                    @SerializedName("tabTarget")
                    val tabTarget: String? = null,
                    @SerializedName("selected")
                    val selected: Boolean? = false,
                    @SerializedName("errorKeys")
                    val errorKeys: List<Any?>? = null,
                    @SerializedName("additionalText")
                    val additionalText: String?= null,
                    @SerializedName("parameters")
                    val parameters: ParametersData?= null): Serializable {
}
