/*
 * Turns a ContainerData into TQGalleryInlineViewData, mapping its children and adornment through a
 * ComponentMapper that setMapper must supply first; until then every child is dropped and the
 * adornment is null.
 */
package gallery.inline

import app.model3.ContainerData
import com.sollatra.torq_android_shared.widget.galleryInline.GalleryInlineVariant
import com.sollatra.torq_android_shared.widget.galleryInline.TQGalleryInlineViewData

class GalleryInlineMapper {

    private var mapper: torq.mapper.ComponentMapper? = null

    fun toViewData(data: ContainerData?): TQGalleryInlineViewData? {
        return data?.let {
            TQGalleryInlineViewData(
                it.type,
                childrenList = it.children?.mapNotNull {
                    mapper?.map(it)
                } ?: listOf(),
                variant = GalleryInlineVariant.find(it.variant),
                adornment = mapper?.map(it.adornment)
            )
        }
    }

    fun setMapper(mapper: torq.mapper.ComponentMapper?) {
        this.mapper = mapper
    }
}
