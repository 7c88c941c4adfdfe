/*
 * Maps the seller's advert list section. The action link, advert groups, empty-list content and
 * create-ad action each go to their own injected mapper, while the type, form flag and title are
 * copied.
 */
package minolio.mapper

import minolio.action.mapper.MinoLioSelraNoMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import app.mapper.EmptyAdvertListMapper
import linkmapper.LinkControlMapper
import mapping.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerAdvertListSectionMapper(
    private val linkControlMapper: LinkControlMapper,
    private val sectionMapper: SectionViewMapper,
    private val emptyAdvertListMapper: EmptyAdvertListMapper,
    private val actionMapper: MinoLioSelraNoMapper
) : Mapper<SellerAdvertListSectionViewData, SellerAdvertListSectionData> {
    /**
     * A null input yields null. A null group list stays null, and groups that the section mapper
     * maps to null are dropped. No compose component is attached to this view data.
     */
    override fun executeMapping(input: SellerAdvertListSectionData?): SellerAdvertListSectionViewData? = input?.let {
        SellerAdvertListSectionViewData(
            sectionType = it.sectionType,
            isFormSection = it.isFormSection,
            title = it.title,
            action = linkControlMapper.executeMapping(it.action),
            advertGroups = it.advertGroups?.mapNotNullTo(arrayListOf()) { sectionMapper.executeMapping(it) },
            emptyAdvertList = emptyAdvertListMapper.executeMapping(it.emptyAdvertList),
            createAdAction = actionMapper.executeMapping(it.createAdAction)
        )
    }
}
