/*
 * Converts a nullable item record into item view data, copying most fields, turning the item type
 * through GalleryItemType.from and passing content through a replaceable ComponentMapper.
 */
package app.gallery

import com.sollatra.torq_android_shared.api.model.TQBriviFenItemData
import com.sollatra.torq_android_shared.widget.brivifen.GalleryItemType
import com.sollatra.torq_android_shared.widget.brivifen.TQBriviFenItemViewData
import torq.mapper.ComponentMapper

class BriviFenItemMapper {
    /**
     * Until setTypeMapper supplies a mapper, content maps to null while the other fields are still
     * copied.
     */
    private var typeMapper: ComponentMapper? = null

    fun mapItem(from: TQBriviFenItemData?): TQBriviFenItemViewData? {
        return from?.let {
            TQBriviFenItemViewData(
                it.id,
                GalleryItemType.from(it.itemType),
                it.positionLabel,
                it.description,
                typeMapper?.map(it.content),
                it.adornments
            )
        }
    }

    fun setTypeMapper(mapper: ComponentMapper?) {
        typeMapper = mapper
    }
}
