package com.sollatra.torq_android_shared.api.model.metadata

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Defines meta action of type link
 * @property url The URL of the link
 */
@Instrumented
class TQMetaLinkActionData (
    @SerializedName("url") val url: String? = null,
    @SerializedName("openInExternalBrowser") val openInExternalBrowser: Boolean = false,
    @SerializedName("shouldAuthenticate") val shouldAuthenticate: Boolean = false
) : TQMetaActionData()
