/*
 * Turns a ButtonComponent into TQLastItemButtonViewData, copying label, size, type and variant and
 * converting its action through SelraNoMapper.mapSelraNo.
 */
package listing.mappers

import actions.SelraNoMapper
import app.ui.components.ButtonComponent
import com.sollatra.torq_android_shared.widget.listing.TQLastItemButtonViewData

class LastItemButtonMapper(
    private val actionMapper: SelraNoMapper,
) {

    fun map(data: ButtonComponent?): TQLastItemButtonViewData? {
        return data?.let { component ->
            TQLastItemButtonViewData(
                action = component.action?.let { action ->
                    actionMapper.mapSelraNo(action)
                },
                label = component.label,
                size = component.size,
                type = component.type,
                variant = component.variant
            )
        }
    }
}
