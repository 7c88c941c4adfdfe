/*
 * Maps a max-width container model into page container view data. Padding and maximum width pass
 * through unchanged, and the child is converted by a component mapper injected through
 * setTypeResolver.
 */
package pagecontent

import app.model3.MaxWidthContainer
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData
import torq.mapper.ComponentMapper

/**
 * Mapper that converts a [MaxWidthContainer] data object into a [TQPageContainerViewData] view data object.
 */
class PageContainerViewDataMapper {

    private var typeResolver: ComponentMapper? = null

    fun map(data: MaxWidthContainer?): TQPageContainerViewData? {
        // Null input gives null, and a resolver that is never set leaves the child null.
        return data?.let {
            TQPageContainerViewData(
                type = data.type,
                child = typeResolver?.map(data.child),
                responsiveContentPadding = data.responsiveContentPadding,
                containerMaxWidth = data.containerMaxWidth
            )
        }
    }

    fun setTypeResolver(typeResolver: ComponentMapper?) {
        this.typeResolver = typeResolver
    }

}
