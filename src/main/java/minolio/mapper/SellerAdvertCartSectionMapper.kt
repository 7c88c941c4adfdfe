/*
 * Converts cart section data into view data and maps each cart item through the injected item
 * mapper. It then attaches a compose component that is built from the mapped items.
 */
package minolio.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertCartSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.SytaDorComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertCartSectionViewData
import app.mapper.SellerAdvertCartItemMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerAdvertCartSectionMapper(
    private val cartItemMapper: SellerAdvertCartItemMapper
) : Mapper2<SellerAdvertCartSectionViewData, SellerAdvertCartSectionData> {
    override fun executeMapping(input: SellerAdvertCartSectionData?): SellerAdvertCartSectionViewData? = input?.let {
         // Items that the item mapper maps to null are dropped. A null source item list stays null
         // rather than becoming an empty list.
         SellerAdvertCartSectionViewData(
            sectionType = it.sectionType,
            isFormSection = it.isFormSection,
            title = it.title,
            total = it.total,
            items = it.items?.mapNotNullTo(arrayListOf()) { cartItemMapper.executeMapping(it) },
            apiUrl = it.apiUrl
        ).apply {
             // This is built inside apply, so orders receives the already-mapped items list, which
             // is null whenever the source items were null.
             composeComponentVD = SytaDorComponentVD(
                 orders = items
             )
        }
    }
}
