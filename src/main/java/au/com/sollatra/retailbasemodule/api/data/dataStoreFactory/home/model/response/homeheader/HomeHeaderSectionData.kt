/*
 * Holds a header section's texts, search and sell controls, sponsored link, images and the nested
 * data under "jaldaDor", all filled by Gson from the JSON keys named in each @SerializedName.
 * Every property is nullable and starts null, so any key missing from the payload stays null and
 * readers have to check each one.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.homeheader

import app.dto.section.SectionHeaderData
import app.dto.section.TextLinkData

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.sellevio.SelleVioData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HomeHeaderSectionData : Section() {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("tagline")
    var tagline: String? = null

    @SerializedName("search")
    var search: SectionHeaderData? = null

    @SerializedName("sellButton")
    var sellButton: ButtonData? = null

    @SerializedName("sponsoredLink")
    var sponsoredLink: TextLinkData? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("wideImageUrl")
    var wideImageUrl: String? = null

    /**
     * The ratios arrive as JSON numbers in a boxed Float, and an absent key gives null rather than
     * 0f, so a caller that uses one as a size or divisor needs its own fallback.
     */
    @SerializedName("aspectRatioPortrait")
    var aspectRatioPortrait: Float? = null

    @SerializedName("aspectRatioLandscape")
    var aspectRatioLandscape: Float? = null

    @SerializedName("imageOpacity")
    var imageOpacity: Float? = null


    /**
     * This field is bound to the JSON key "jaldaDor", not to the property name. Renaming the
     * property keeps the mapping; changing the annotation breaks it.
     */
    @SerializedName("jaldaDor")
    var selleVioData: SelleVioData? = null
}
