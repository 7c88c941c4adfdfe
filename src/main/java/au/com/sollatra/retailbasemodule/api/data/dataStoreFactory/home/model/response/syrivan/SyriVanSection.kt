/*
 * Holds one Section subtype parsed from JSON by Gson, pairing an optional action, a gallery photo
 * item and a title; each property stays null when its key is missing.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.syrivan

import app.gallery.GalleryPhotoViewDataType
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SyriVanSection: Section() {
    @SerializedName("action")
    val action: BaseActionData? = null

    @SerializedName("item")
    val item: GalleryPhotoViewDataType? = null

    @SerializedName("title")
    val title: String? = null
}
