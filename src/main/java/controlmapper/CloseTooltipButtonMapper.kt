/*
 * Converts a close tooltip button into its view data, running only the action through the action
 * mapper and copying every other field.
 */
package controlmapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.control.CloseTooltipButtonData
import au.com.sollatra.globalsellmodule.domain.entity.CloseTooltipButtonViewData
import minolio.action.mapper.MinoLioSelraNoMapper

class CloseTooltipButtonMapper(private val actionMapper: MinoLioSelraNoMapper) : Mapper2<CloseTooltipButtonViewData?, CloseTooltipButtonData?> {

    override fun executeMapping(type: CloseTooltipButtonData?) : CloseTooltipButtonViewData? {
        // Null input returns null. The arguments are positional and start with size, an order
        // unlike CloseControlMapper's, so each one must line up with the
        // CloseTooltipButtonViewData constructor.
        return type?.let {
            CloseTooltipButtonViewData(
                type.size,
                actionMapper.executeMapping(type.action),
                type.style,
                type.id,
                type.label,
                type.checkForValidation,
                type.type
            )
        }

    }
}
