/*
 * Serializable view data for a seller location section: shared section fields overridden from
 * SectionViewData, plus title, subtitle, distance, logo and seller links. The nested SellerLinksVD
 * and SeparatorVD hold each link and its separator, and both are filled by
 * SellerLocationInfoTypeSectionMapper and SellerLinksVDMapper.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerlocationinfotype

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class SellerLocationInfoTypeSectionVD(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    override val separatorColour: String?,
    override val backgroundColour: String?,
    override val viewTrackingUrl: String?,
    override val impressionTrackings: List<JaldaDorViewData>?,
    val title: String?,
    val subtitle: String?,
    val distanceFromMe: String?,
    val logoURL: String?,
    val sellerLinks: List<SellerLinksVD?>?,
) : SectionViewData(), Serializable {

    @Instrumented
    class SellerLinksVD(
        val title: String? = null,
        val titleIconUrl: String? = null,
        val style: StyleViewData? = null,
        val separator: SeparatorVD? = null,
        val action: SelraNo? = null,
    ) : Serializable

    /**
     * Unlike SellerLinksVD, no field has a default, so each value must be passed, even when null.
     */
    @Instrumented
    class SeparatorVD(
        val style: String?,
        val colour: String?,
        val position: String?,
    ) : Serializable
}
