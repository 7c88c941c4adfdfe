/*
 * Holds a title, text and button parsed from JSON for a Section; fields are public through
 * @JvmField and mirrored by getters.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.section.nativeEnquiry

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ProximityCheckSectionData : Section() {
    /**
     * These keys have no alternate spelling, so a capitalised "Title" key is ignored and leaves
     * the field null.
     */
    @SerializedName("title")
    @JvmField var title: String? = null

    @SerializedName("text")
    @JvmField var text: String? = null

    @SerializedName("button")
    @JvmField var button: ButtonData? = null

    fun getTitle() = title

    fun getText() = text

    fun getButton() = button
}
