/*
 * Describes a toggle with an id, size, on/off value, width, post-back string and an optional child
 * component.
 */
package app.model3

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * size is parsed into SizeTranslate rather than kept as a plain string. value is Boolean?, so null
 * means the key was absent, not that the toggle is off.
 */
@Instrumented
data class Toggle(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("size")
    val size: SizeTranslate? = null,

    @SerializedName("value")
    val value: Boolean? = null,

    @SerializedName("width")
    val width: String? = null,

    @SerializedName("postBack")
    val postBack: String? = null,

    @SerializedName("child")
    val child: BaseComponent? = null,

    ):
    BaseComponent()
