/*
 * Carries the price text for a variant: a title and text for the price itself, plus a disclaimer
 * made of caption text, a caption link and a longer disclaimer text.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.draviBex.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every field defaults to null, so any part of the price block may be missing and needs a check
 * before use.
 */
@Instrumented
data class PriceData(
    @SerializedName("disclaimerCaptionLink")
    val disclaimerCaptionLink: String? = null,
    @SerializedName("disclaimerCaptionText")
    val disclaimerCaptionText: String? = null,
    @SerializedName("disclaimerText")
    val disclaimerText: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Serializable
