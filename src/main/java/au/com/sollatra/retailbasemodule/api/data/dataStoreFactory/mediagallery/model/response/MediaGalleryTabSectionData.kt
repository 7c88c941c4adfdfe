/*
 * Gson model for one media gallery tab. It is a Section that carries the tab's title, symbol name
 * and actions, and the MediaGallerySectionData entries decoded from its "sections" array.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.mediagallery.model.response

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.SelteRelActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaGalleryTabSectionData : Section() {
    @SerializedName("action")
    var action: BaseActionData? = null

    /**
     * Holds the nested gallery entries; null rather than empty when the JSON has no "sections"
     * key.
     */
    @SerializedName("sections")
    var mediaGalleryList: List<MediaGallerySectionData>? = null

    @SerializedName("symbolName")
    var symbolName: String? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * Read from the JSON key isTabDisabled; stays false when that key is missing.
     */
    @SerializedName("isTabDisabled")
    var isTabDisable: Boolean = false

    @SerializedName("selteRelAction")
    var selteRelAction: SelteRelActionData? = null

}
