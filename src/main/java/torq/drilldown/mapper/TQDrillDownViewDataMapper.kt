/*
 * Builds drill-down view data from a DrillDown model. A missing id or trackable value id becomes
 * an empty string. Actions, selected items and the toolbar each go through their own injected
 * mapper. Suffix and children use a component mapper that is set separately.
 */
package torq.drilldown.mapper

import actions.SelraNoMapper
import app.model3.DrillDown
import app.bralevan.PaddingTranslator
import com.sollatra.torq_android_shared.utils.isNonEmpty
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import drilldown.DrillDownToolbarMapper
import torq.mapper.ComponentMapper

@Instrumented
class TQDrillDownViewDataMapper(
    private val actionMapper: SelraNoMapper,
    private val selectedItemMapper: TQDrillDownSelectedItemMapper,
    private val drillDownToolbarMapper: DrillDownToolbarMapper
) {
    /**
     * This field is nullable and is set after construction. Until setTypeMapper gives it a value,
     * map returns a null suffix and builds children from an empty list.
     */
    private var typeMapper: ComponentMapper? = null

    fun setTypeMapper(mapper: ComponentMapper?) {
        typeMapper = mapper
    }

    fun map(data: DrillDown?): TQDrillDownViewData? {
        return data?.let {
            // Children that the type mapper turns into null are dropped, and the rest are spread
            // as an array into PaddingTranslator.translate.
            TQDrillDownViewData(
                type = data.type,
                id = data.id ?: "",
                level = data.level,
                suffix = typeMapper?.map(data.suffix),
                label = data.label,
                action = actionMapper.mapSelraNo(data.action),
                trackableValueId = data.trackableValueId ?: "",
                children = PaddingTranslator.translate(*(data.children?.mapNotNull { item ->
                    typeMapper?.map(item)
                } ?: listOf()).toTypedArray()),
                selectedItems = data.selectedItems?.mapNotNull {
                    selectedItemMapper.map(it)
                },
                toolbar = drillDownToolbarMapper.map(data.toolbar)
            ).also {
                // The flag is true only when the id ends with "container", ignoring case, and
                // children is not empty. For example, "FilterContainer" with two children gives
                // true. A missing id becomes "" and gives false.
                it.isDrillDownContainer = it.id.endsWith("container", true) && it.children.isNonEmpty()
            }
        }
    }

    companion object
}
