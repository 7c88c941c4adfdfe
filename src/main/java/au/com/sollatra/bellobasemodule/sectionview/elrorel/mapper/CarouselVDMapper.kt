/*
 * Maps CarouselData to CarouselViewData by passing each item through StepsCarouselItemVDMapper and
 * keeping the title and sectionType. Null input gives null.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.CarouselData
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.CarouselViewData
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StepsCarouselItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CarouselVDMapper(private val stepsCarouselItemVDMapper: StepsCarouselItemVDMapper) :
    Mapper<CarouselViewData, CarouselData> {
    override fun executeMapping(type: CarouselData?): CarouselViewData? {
        if (type != null) {
            // orEmpty turns a null items list into an empty list. Otherwise the result keeps one
            // entry per input item, in input order.
            val list = type.items?.map {
                stepsCarouselItemVDMapper.executeMapping(it)
            }.orEmpty() as List<StepsCarouselItemViewData>
            return CarouselViewData(type.title, list, type.sectionType)
        }
        return null
    }

}
