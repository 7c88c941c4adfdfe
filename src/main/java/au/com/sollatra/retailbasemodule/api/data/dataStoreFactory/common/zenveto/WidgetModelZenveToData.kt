/*
 * Widget content carried by ZenveToData: a title, a footer image URL, a BaseActionData and a list
 * of FeatureItem. Every constructor parameter defaults to null, so Kotlin emits a no-arg
 * constructor and Gson leaves missing keys null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.zenveto

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.FeatureItem

@Instrumented
class WidgetModelZenveToData(
    @SerializedName("features")
    val features: List<FeatureItem>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("footerImageUrl")
    val footerImageUrl: String? = null,
    @SerializedName("action")
    val action: BaseActionData? = null,
) : Section()
