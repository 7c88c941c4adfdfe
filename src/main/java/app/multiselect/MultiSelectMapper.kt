package app.multiselect

import actions.SelraNoMapper
import app.model3.DrillDownOption
import com.sollatra.torq_android_shared.widget.multiselect.TQMultiSelectViewData
import java.util.UUID

/**
 * Maps one option of a drill-down list to a multi-select row.
 */
class MultiSelectMapper(private val actionMapper: SelraNoMapper) {

    /**
     * Null input gives null. A missing id becomes a random one; missing flags read as false. Both
     * actions go through the action mapper; everything else is copied unchanged.
     */
    fun map(data: DrillDownOption?): TQMultiSelectViewData? =
        data?.let {
            TQMultiSelectViewData(
                id = it.id ?: UUID.randomUUID().toString(),
                postBack = it.postBack,
                label = it.label,
                nextLevelLabel = it.nextLevelLabel,
                nextLevelTitle = it.nextLevelTitle,
                badge = it.badge,
                selections = it.selections,
                fieldAction = it.fieldAction,
                action = actionMapper.mapSelraNo(it.action),
                drillDownAction = actionMapper.mapSelraNo(it.drillDownAction),
                trackableValueId = it.trackableValueId,
                trackableValue = it.trackableValue,
                canDrillDown = it.canDrillDown == true,
                isSelected = it.isSelected == true,
                isSingleSelect = it.isSingleSelect == true
            )
        }
}
