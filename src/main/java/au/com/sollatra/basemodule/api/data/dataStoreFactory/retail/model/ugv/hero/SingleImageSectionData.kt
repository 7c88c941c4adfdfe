/*
 * A Section subtype for one image and its texts. Each key is also read in PascalCase, and absent
 * keys stay null.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/**
 * One image with its title and subtitle; url is where its button leads.
 */
open class SingleImageSectionData : Section() {
    @SerializedName(value = "imageUrl", alternate = ["ImageUrl"])
    var imageUrl: String? = null

    @SerializedName(value = "title", alternate = ["Title"])
    var title: String? = null

    @SerializedName(value = "subtitle", alternate = ["Subtitle"])
    var subtitle: String? = null

    /**
     * createLabel is the button's text and is read apart from url.
     */
    @SerializedName(value = "createLabel", alternate = ["CreateLabel"])
    var createLabel: String? = null

    @SerializedName(value = "url", alternate = ["Url"])
    var url: String? = null

    /**
     * A boxed Int, so a missing height stays null rather than becoming 0.
     */
    @SerializedName(value = "availableHeightPx", alternate = ["AvailableHeightPx"])
    var availableHeightPx: Int? = null

    /**
     * Text for screen readers, read apart from title.
     */
    @SerializedName(value = "accessibilityLabel", alternate = ["AccessibilityLabel"])
    var accessibilityLabel: String? = null
}
