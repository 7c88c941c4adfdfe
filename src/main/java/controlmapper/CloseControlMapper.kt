/*
 * Converts a close control into CloseControlViewData. Only the action goes through the action
 * mapper; id, label, type, size, style, validation flag and button type are copied as they are.
 */
package controlmapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.control.CloseControlData
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData
import minolio.action.mapper.MinoLioSelraNoMapper

class CloseControlMapper(
    private val actionMapper: MinoLioSelraNoMapper) : Mapper2<CloseControlViewData?, CloseControlData?> {

    override fun executeMapping(type: CloseControlData?) : CloseControlViewData? {
        // A null control yields null without calling the action mapper. The arguments are
        // positional, so their order must follow the CloseControlViewData constructor.
        return type?.let {
            CloseControlViewData(
                actionMapper.executeMapping(type.action),
                type.id,
                type.label,
                type.type,
                type.size,
                type.style,
                type.checkForValidation,
                type.buttonType
            )
        }

    }
}
