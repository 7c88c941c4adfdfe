/*
 * Turns accordion data into an accordion view model by mapping each child section through the
 * shared item mapper, then setting each item's opened state and padding from accordion-level
 * fields.
 */
package app.ui.accordion

import app.model3.AccordionData
import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionViewData
import torq.mapper.ComponentMapper

class AccordionMapper(private val accordionItemMapper: AccordionItemMapper) {
    private var typeMapper: ComponentMapper? = null

    fun map(data: AccordionData?): TQAccordionViewData? {
        return data?.let {
            // Pushed on each call so items convert nested components with this mapper; if it was
            // never set here, items lose their children.
            accordionItemMapper.setTypeMapper(typeMapper)
            // Example: initiallyOpened ["a"] with item ids a and b opens a and leaves b closed.
            TQAccordionViewData(
                type = data.type,
                id = data.id.orEmpty(),
                children = data.children
                    ?.map { typeItem -> accordionItemMapper.map(typeItem) }
                    ?.filterNotNull()
                    .orEmpty(),
                size = it.size.orDefault(SizeTranslate.SMALL.id.first()),
                multiple = data.multiple.isTrue(),
                noPadX = data.noPadX.isTrue(),
                initiallyOpened = it.initiallyOpened.orEmpty(),
            ).also { accordionData ->
                accordionData.children.forEach { item ->
                    item.isInitiallyOpened = accordionData.initiallyOpened.contains(item.id)
                    // Overwrites whatever padding flag the item had with the accordion's own flag.
                    item.noPadX = accordionData.noPadX
                }
            }
        }
    }

    fun setTypeMapper(typeMapper: ComponentMapper?) {
        this.typeMapper = typeMapper
    }
}
