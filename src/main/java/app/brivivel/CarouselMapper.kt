/*
 * Turns CarouselData into CarouselViewData, copying title and sectionType and handing each
 * carousel item to StepsCarouselItemMapper in list order.
 */
package app.brivivel

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.CarouselData
import au.com.sollatra.basemodule.sectionview.elrorel.model.CarouselViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.StepsCarouselItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CarouselMapper(
    private val stepsCarouselItemVDMapper: StepsCarouselItemMapper
) : Mapper2<CarouselViewData, CarouselData> {

    override fun executeMapping(type: CarouselData?): CarouselViewData? {
        return type?.let {
            // A null items list becomes an empty list. Null input returns null without calling the
            // item mapper.
            CarouselViewData(
                title = it.title,
                items = it.items?.map { item -> stepsCarouselItemVDMapper.executeMapping(item) }.orEmpty() as List<StepsCarouselItemViewData>,
                sectionType = it.sectionType
            )
        }
    }
}
