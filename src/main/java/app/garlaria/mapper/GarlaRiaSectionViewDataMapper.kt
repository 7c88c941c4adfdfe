/*
 * Builds a GarlaRiaSectionViewData from a GarlaRiaSectionData and returns null for null input.
 * Plain fields are copied straight across, while tracking, ad sections and badge tags are
 * converted through injected mappers. Premium badges are assembled here, with only their actions
 * going through selraNoMapper. Each input list is mapped element by element into a fresh
 * ArrayList.
 */
package app.garlaria.mapper

import app.mapper.action.SelraNoMapper
import jaldador.JaldaDorMapper
import tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.garlaria.GarlaRiaSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.section.garlaria.BadgeTagViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.garlaria.PremiumBadgeViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.garlaria.GarlaRiaSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GarlaRiaSectionViewDataMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val badgeTagVDMapper: BadgeTagViewDataMapper,
    private val selraNoMapper: SelraNoMapper,
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<GarlaRiaSectionViewData, GarlaRiaSectionData> {
    override fun executeMapping(type: GarlaRiaSectionData?): GarlaRiaSectionViewData? {
        return type?.let {
            GarlaRiaSectionViewData(
                it.sectionType, it.isFormSection, trackingViewDataMapper.executeMapping(it.tracking),
                it.backgroundColour, it.separatorType, it.separatorColour, it.paddingType,  it.viewTrackingUrl,
                it.jaldaDor?.let { adSectionsList ->
                    arrayListOf<JaldaDorViewData>().apply {
                        // A null jaldaDor list stays null, but a non-null one always gives a list;
                        // entries the mapper returns null for are dropped, so three inputs with
                        // one unmappable yield two items, and an empty input yields an empty list.
                        adSectionsList.forEach { jaldaDor ->
                            jaldaDorVDMapper.executeMapping(jaldaDor)
                                ?.let { jaldaDorViewData -> add(jaldaDorViewData) }
                        }
                    }
                },
                it.title,
                it.badgeTagList?.let { badgeTagList ->
                    arrayListOf<BadgeTagViewData>().apply {
                        // Same rule as the ad list: null list stays null, and null results from
                        // badgeTagVDMapper are skipped rather than stored.
                        badgeTagList.forEach { badgeTagData ->
                            badgeTagVDMapper.executeMapping(badgeTagData)?.let { badgeTagViewData ->
                                add(badgeTagViewData)
                            }
                        }
                    }
                },
                it.premiumBadgeList?.let { premiumBadgeList ->
                    arrayListOf<PremiumBadgeViewData>().apply {
                        // Every premium badge is added, since its view data is built directly
                        // here; only the action is converted, and the other fields are copied as
                        // they are.
                        premiumBadgeList.forEach { premiumBadgeData ->
                            premiumBadgeData.run {
                                add(
                                    PremiumBadgeViewData(actionData = selraNoMapper.executeMapping(action), iconUrl = iconUrl, linkText = linkText, subTitle = subTitle, title = title)
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}
