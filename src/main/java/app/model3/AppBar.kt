/*
 * Describes an app bar read from JSON through Gson. It holds a title, variant and scroll-behaviour
 * strings, four positional item lists, a back-title flag and an optional post-back form.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that field
 * null. The item lists are typed BaseComponent, so they may hold any of its subclasses.
 */
@Instrumented
data class AppBar(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("variant")
    val variant: String? = null,

    @SerializedName("hideBackTitle")
    val hideBackTitle: Boolean? = null,

    @SerializedName("featureItems")
    val featureItems: List<BaseComponent>? = null,

    @SerializedName("leadingItems")
    val leadingItems: List<BaseComponent>? = null,

    @SerializedName("trailingItems")
    val trailingItems: List<BaseComponent>? = null,

    @SerializedName("centeredItems")
    val centeredItems: List<BaseComponent>? = null,

    @SerializedName("form")
    val form: PostBackContainerData? = null,

    @SerializedName("scrollBehaviour")
    val scrollBehaviour: String? = null,

    ):
BaseComponent()
