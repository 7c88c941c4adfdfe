/*
 * Holds a content item's text, image and photo fields as Gson reads them from JSON, each property
 * taking the value of the key named in its @SerializedName.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Gson matches fields by key name, so the shuffled order of the numbered fields does not affect
 * parsing. However, componentN, copy and toString follow declaration order: the eleventh component
 * is helpTextPara2 and the fourteenth is photoUrl2. An absent tips key leaves tips null, while an
 * empty JSON array gives an empty list.
 */
@Instrumented
data class ContentItemData(
    @SerializedName("tipsHeading")
    val tipsHeading: String? = null,
    @SerializedName("helpText")
    val helpText: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("imageIcon")
    val imageIcon: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("tips")
    val tips: List<String>? = null,
    @SerializedName("helpText1")
    val helpText1: String? = null,
    @SerializedName("helpText2")
    val helpText2: String? = null,
    @SerializedName("photoHelpUrl")
    val photoHelpUrl: String? = null,
    @SerializedName("helpCentreLinkText")
    val helpCentreLinkText: String? = null,
    @SerializedName("helpTextPara2")
    val helpTextPara2: String? = null,
    @SerializedName("helpTextPara3")
    val helpTextPara3: String? = null,
    @SerializedName("helpTextPara1")
    val helpTextPara1: String? = null,
    @SerializedName("photoUrl2")
    val photoUrl2: String? = null,
    @SerializedName("photoUrl1")
    val photoUrl1: String? = null,
    @SerializedName("photoUrl4")
    val photoUrl4: String? = null,
    @SerializedName("photoUrl3")
    val photoUrl3: String? = null,
    @SerializedName("imageSrc")
    val imageSrc: String? = null,
    @SerializedName("imageAlt")
    val imageAlt: String? = null,
    @SerializedName("desc")
    val desc: String? = null
) : Section() {
}
