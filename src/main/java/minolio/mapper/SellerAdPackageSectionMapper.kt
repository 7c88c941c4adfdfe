/*
 * Maps a seller ad package section, copying title, features, colour, size and price and converting
 * the product-selection action and the show-features control with their own mappers. It builds a
 * SellerAdPackageComponentVD from the view data just created, so both share the same mapped action
 * and control.
 */
package minolio.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdPackageSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdPackageComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdPackageSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import minolio.action.mapper.MinoLioSelraNoMapper
import controlmapper.BaseControlMapper

@Instrumented
class SellerAdPackageSectionMapper(
    private val actionMapper: MinoLioSelraNoMapper,
    private val baseControlMapper: BaseControlMapper
) : Mapper2<SellerAdPackageSectionViewData, SellerAdPackageSectionData> {
    override fun executeMapping(type: SellerAdPackageSectionData?): SellerAdPackageSectionViewData? =
        type?.run {
            SellerAdPackageSectionViewData(
                sectionType = this.sectionType,
                isFormSection = this.isFormSection,
                title = this.title,
                features = this.features?.toList(),
                colour = this.colour,
                size = this.size,
                price = this.price,
                selectProductAction = actionMapper.executeMapping(this.selectProductAction),
                showFeaturesControl = baseControlMapper.executeMapping(this.showFeaturesControl)
            ).apply {
                // The component's features drop null entries through filterNotNull, so its list
                // can be shorter than the view data's.
                this.composeComponentVD = SellerAdPackageComponentVD(
                    title = this.title,
                    features = this.features?.filterNotNull(),
                    colour = this.colour,
                    size = this.size,
                    price = this.price,
                    selectProductAction = this.selectProductAction,
                    showFeaturesControl = this.showFeaturesControl,
                )
            }
        }
}
