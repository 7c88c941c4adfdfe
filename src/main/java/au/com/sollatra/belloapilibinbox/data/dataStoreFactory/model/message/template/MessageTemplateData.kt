/*
 * Describes message template payloads as a Serializable interface whose nested data classes are
 * the concrete layouts; TitledListAndActions combines styled text and a title, bullet items, two
 * lists of complex text rows and a list of actions.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import app.model3.Row as MessageDalsaVoData
import java.io.Serializable

/**
 * The interface declares no members, so code holding a MessageTemplateData must check for a
 * concrete nested class before reading any field.
 */
@Instrumented
interface MessageTemplateData : Serializable {
    /**
     * text defaults to an empty string rather than null when its key is absent; the keys position
     * and items fill alignment and bulletPoints, and both complex-text lists hold rows of the
     * imported alias type.
     */
    @Instrumented
    data class TitledListAndActions(
        @SerializedName("text")
        val text: String? = "",
        @SerializedName("style")
        val styling: MessageStyleData? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("position")
        val alignment: String? = null,
        @SerializedName("items")
        val bulletPoints: List<BulletPointData>? = null,
        @SerializedName("middleComplexTexts")
        val middleComplexTexts: List<MessageDalsaVoData>? = null,
        @SerializedName("bottomComplexTexts")
        val bottomComplexTexts: List<MessageDalsaVoData>? = null,
        @SerializedName("actions")
        val actions: List<MessageActionData>? = null
    ) : MessageTemplateData
}
