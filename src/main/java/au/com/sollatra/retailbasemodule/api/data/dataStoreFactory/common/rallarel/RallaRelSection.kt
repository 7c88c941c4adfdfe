/*
 * Maps a JSON section holding a button, articles, a styled link and a title; Gson fills the public
 * fields, and getter functions read them.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.rallarel

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section

import app.data.editorial.ArticleData
import app.ad.model.StyledActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RallaRelSection : Section() {
    /**
     * Either spelling is read; if both appear, the last one parsed wins, and output uses the
     * lowercase name.
     */
    @SerializedName(value = "button", alternate = ["Button"])
    @JvmField var button: ButtonData? = null

    @SerializedName(value = "items", alternate = ["Items"])
    @JvmField var items: List<ArticleData>? = null

    @SerializedName(value = "linkText", alternate = ["LinkText"])
    @JvmField var linkText: StyledActionData? = null

    @SerializedName(value = "title", alternate = ["Title"])
    @JvmField var title: String? = null

    fun getButton(): ButtonData? {
        return button
    }

    fun getItems() = items

    fun getLinkText() = linkText

    fun getTitle() = title
}
