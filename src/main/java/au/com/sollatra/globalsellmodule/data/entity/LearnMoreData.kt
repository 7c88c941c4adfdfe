package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.section.UiBulletListSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiTextBlockSectionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The learn-more details of an upsell: text blocks, bullet points and an image.
 */
@Instrumented
data class LearnMoreData(@SerializedName("title")
                         val title: UiTextBlockSectionData? = null,
                         @SerializedName("subTitle")
                         val subTitle: UiTextBlockSectionData? = null,
                         @SerializedName("description")
                         val description: UiTextBlockSectionData? = null,
                         @SerializedName("detailedPoints")
                         val detailedPoints: UiBulletListSectionData? = null,
                         @SerializedName("imageUrl")
                         val imageUrl: String? = null,
                         @SerializedName("text")
                         val text: String? = null,
                         @SerializedName("imageIcon")
                         val imageIcon: String? = null) : Serializable
