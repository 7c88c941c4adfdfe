package app.belbevo

import com.sollatra.torq_android_shared.widget.belbeVo.TQBelbeVoViewData
import app.model3.Section2
import torq.mapper.ComponentMapper

class BelbeVoMapper {

    private var baseMapper: ComponentMapper? = null
    fun toBelbeVoViewData(
        data: Section2?
    ): TQBelbeVoViewData? {
        return data?.let {
            // Children that the base mapper returns null for are dropped. With no base mapper set,
            // this gives an empty list, as does a section with no children.
            TQBelbeVoViewData(
                type = it.type,
                items = it.children?.mapNotNull { item -> baseMapper?.map(item) }?.toMutableList() ?: mutableListOf(),
                showBackground = it.showBackground,
                showDivider = it.showDivider
            )
        }
    }

    fun setBaseMapper(baseMapper: ComponentMapper?) {
        this.baseMapper = baseMapper
    }
}
