/*
 * Maps one CarouselItem to StepsCarouselItemViewData for CarouselMapper, and null input gives
 * null.
 */
package app.brivivel

import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.CarouselItem
import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.sectionview.elrorel.model.StepsCarouselItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StepsCarouselItemMapper : Mapper2<StepsCarouselItemViewData, CarouselItem> {

    override fun executeMapping(type: CarouselItem?): StepsCarouselItemViewData? {
        return type?.let {
            // The values are passed by position as iconName, subtitle, title, so this order must
            // match the constructor's parameters.
            StepsCarouselItemViewData(it.iconName, it.subtitle, it.title)
        }
    }
}
