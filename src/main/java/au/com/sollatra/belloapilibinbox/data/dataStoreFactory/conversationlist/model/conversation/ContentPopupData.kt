/*
 * Models one content section of an action popup, linking the popup root to its main sections and
 * an optional actions block of form controls.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * isFormSection is a nullable Boolean, so a missing key gives null, which callers see as distinct
 * from false.
 */
@Instrumented
data class ContentPopupData(
    @SerializedName("sectionType") var sectionType: String? = null,
    @SerializedName("isFormSection") var isFormSection: Boolean? = null,
    @SerializedName("mainSections") var mainSections: List<SectionPopupData>? = null,
    @SerializedName("actions") var actions: ActionsContentPopupData? = null,
) : Serializable
