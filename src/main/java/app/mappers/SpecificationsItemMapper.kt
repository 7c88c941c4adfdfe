package app.mappers

import mapping.Mapper2
import app.section.viewdata.SectionViewDataMapper
import com.sollatra.hmc.data.model.SpecificationsItemData
import com.sollatra.hmc.domain.model.SpecificationsItemVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SpecificationsItemMapper(
    private val featuresMapper: FeaturesDataMapper,
    private val sectionMapper: SectionViewDataMapper,
) : Mapper2<SpecificationsItemVD, SpecificationsItemData> {
    /**
     * Features and sections use mapNotNull, so a null from either mapper is dropped. Null lists stay null, while parameters, featuresLink and spotId are copied as they
     * are.
     */
    override fun executeMapping(type: SpecificationsItemData?): SpecificationsItemVD? {
        return type?.let {
            SpecificationsItemVD(
                it.parameters,
                it.featuresLink,
                it.features?.mapNotNull { item -> featuresMapper.executeMapping(item) },
                it.spotId,
                it.sections?.mapNotNull { item ->
                    sectionMapper.executeMapping(item)
                },
            )
        }
    }
}
