/*
 * A Section subtype for a detail page's hero. Gson reads it, accepting each key in PascalCase as
 * well, and leaves absent keys null. Besides its own fields it nests further sections, ad entries
 * and buttons, so one hero holds a small tree of objects.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero

import app.model.media.AdPlacement
import app.model.media.MediaCounts
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import com.google.gson.annotations.SerializedName

/**
 * The hero of a detail page: its media sections with their counts, badges, buttons and ads, and the action a tap on it runs.
 */
open class HeroSectionData : Section() {
    @SerializedName(value = "name", alternate = ["Name"])
    var name: String? = null

    /**
     * mediaCounts is read as its own object; nothing here checks it against the number of
     * sections.
     */
    @SerializedName(value = "mediaCounts", alternate = ["MediaCounts"])
    var mediaCounts: MediaCounts? = null

    /**
     * The nested entries are declared as Section. Code that needs a subtype's fields must check
     * the runtime type first.
     */
    @SerializedName(value = "sections", alternate = ["Sections"])
    var sections: List<Section>? = null

    /**
     * action is one action for the whole hero; buttons is a separate list, each entry with its own
     * data.
     */
    @SerializedName(value = "action", alternate = ["Action"])
    var action: BaseActionData? = null

    @SerializedName(value = "buttons", alternate = ["Buttons"])
    var buttons: List<ButtonData>? = null

    @SerializedName(value = "badges", alternate = ["Badges"])
    var badges: BadgesData? = null

    /**
     * adSections is a list of JaldaDor entries, while fullScreenMediaAd is a single AdPlacement
     * read from its own key.
     */
    @SerializedName(value = "adSections", alternate = ["AdSections"])
    var adSections: List<JaldaDor>? = null

    @SerializedName(value = "fullScreenMediaAd", alternate = ["FullScreenMediaAd"])
    var fullScreenMediaAd: AdPlacement? = null
}
