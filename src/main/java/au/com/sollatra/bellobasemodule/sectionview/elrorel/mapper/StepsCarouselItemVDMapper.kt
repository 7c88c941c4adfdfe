/*
 * Copies title, text and image URL into a StepsCarouselItemViewData. CarouselVDMapper applies it
 * to each carousel item, and null input gives null.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.StepsCarouselItemsData
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StepsCarouselItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StepsCarouselItemVDMapper : Mapper<StepsCarouselItemViewData, StepsCarouselItemsData> {
    override fun executeMapping(type: StepsCarouselItemsData?): StepsCarouselItemViewData? {
        if (type != null) {
            // Arguments are passed by position rather than by name, so reordering the
            // constructor's parameters would change which value lands in which field.
            return StepsCarouselItemViewData(type.title, type.text, type.imageUrl)
        }
        return null
    }

}
