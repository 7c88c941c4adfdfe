/*
 * Builds gallery view data from a nullable gallery record through one shared ComponentMapper; prev
 * and next are mapped and then reduced to their actions via toSelraNo.
 */
package app.gallery

import app.model3.BriviFenData
import com.sollatra.torq_android_shared.widget.brivifen.TQBriviFenViewData
import torq.mapper.ComponentMapper

class BriviFenMapper(private val itemMapper: BriviFenItemMapper) {
    private var typeMapper: ComponentMapper? = null

    fun mapGallery(from: BriviFenData?): TQBriviFenViewData? {
        return from?.let {
            // This runs before the items are mapped, so the items use this gallery's mapper rather
            // than whatever mapper was set earlier.
            itemMapper.setTypeMapper(typeMapper)
            TQBriviFenViewData(
                it.type,
                it.currentIndex,
                typeMapper?.map(it.relatedContent),
                it.items?.mapNotNull { item -> itemMapper.mapItem(item) },
                typeMapper?.map(it.exit),
                typeMapper?.map(it.prev).toSelraNo(),
                typeMapper?.map(it.next).toSelraNo(),
                it.zoomControls?.mapNotNull { control ->
                    typeMapper?.map(control)
                }
            )
        }
    }

    fun setTypeMapper(mapper: ComponentMapper?) {
        typeMapper = mapper
    }
}
