/*
 * Holds one ad section's configuration. The shared section and ad fields are handed to the
 * JaldaDorViewData constructor, and template, position and placement details are added alongside
 * them. Three runtime fields are set after construction, and the view reads them when it renders.
 */
package au.com.sollatra.retailbasemodule.sectionview.sellevio

import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.utils.ZenbeTecType
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class SelleVioViewData(
    override var sectionType: String? = null,
    override val separatorType: String? = null,
    override val paddingType: String? = null,
    override var adUnits: List<String>? = null,
    override val adTags: Map<String, Any>? = null,
    val templates: List<String>? = null,
    val position: Int? = null,
    val templateId: String? = null,
    val platform: String? = null,
    val placement: String? = null,
    val renderingMode: String? = null
) : JaldaDorViewData(
    sectionType = sectionType,
    separatorType = separatorType,
    paddingType = paddingType,
    adUnits = adUnits,
    adTags = adTags
) {

    @Transient
    var nativeAd: NativeCustomFormatAd? = null

    /**
     * Chooses which of the four ad views GalvaTorViewComponent shows; null or any type without a
     * branch leaves them all hidden.
     */
    var templateType: ZenbeTecType? = null
    var positionList: Int? = null
}
