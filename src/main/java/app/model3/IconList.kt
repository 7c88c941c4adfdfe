/*
 * Groups child components under a shared variant, size and icon id.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * children is null when the key is absent, which is distinct from an empty list.
 */
@Instrumented
data class IconList(
    @SerializedName("children")
    val children: List<BaseComponent>? = null,

    @SerializedName("variant")
    val variant: String? = null,

    @SerializedName("size")
    val size: String? = null,

    @SerializedName("iconId")
    val iconId: String? = null,

    ):
BaseComponent()
