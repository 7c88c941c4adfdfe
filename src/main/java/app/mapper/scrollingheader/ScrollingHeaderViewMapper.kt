/*
 * Builds scrolling-header view data from a Wrapper, mapping its child through the ComponentMapper
 * given to setBaseMapper.
 */
package app.mapper.scrollingheader

import com.sollatra.torq_android_shared.widget.scrollingheadernavfeature.TQScrollingHeaderNavFeatureViewData
import torq.mapper.ComponentMapper
import app.model3.Wrapper

class ScrollingHeaderViewMapper {
    private var baseMapper: ComponentMapper? = null

    fun toScrollingHeaderViewData(data: Wrapper?): TQScrollingHeaderNavFeatureViewData? {
        // Null data gives null. Without a base mapper the view data is still built, but its child
        // is null.
        return data?.let { TQScrollingHeaderNavFeatureViewData(
            child = baseMapper?.map(it.child),
            type = it.type
        ) }
    }

    fun setBaseMapper(mapper: ComponentMapper) {
        this.baseMapper = mapper
    }
}
