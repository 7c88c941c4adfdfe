/*
 * Section view data for a special-offer list. It fits a title and a list of OffersSpecialVD groups
 * into the SectionViewData contract, which carries separators, padding and impression trackings.
 * There are no defaults, so every argument must be passed.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class SpecialOfferListSectionVD ( sectionType: String?,
                                  override val separatorType: String?,
                                  override val separatorColour: String?,
                                  override val paddingType: String?,
                                  override val impressionTrackings: List<JaldaDorViewData>?,
                                  val titleItemSpecialOffer: TitleSpecialOfferVD?,
                                  val offerList: List<OffersSpecialVD>?
) : SectionViewData(), Serializable {
    /**
     * sectionType is a plain constructor parameter that backs a mutable override, so it can be
     * reassigned after construction, unlike the read-only properties.
     */
    override var sectionType: String? = sectionType
}
