/*
 * Picks a mapper by the runtime type of the base control: ControlData goes to the ControlMapper
 * and LinkControlData to the LinkControlMapper. Any other subtype, and null as well, is built here
 * as a plain BaseControlViewData with its action converted by the action mapper.
 */
package controlmapper

import mapping.Mapper
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import minolio.action.mapper.MinoLioSelraNoMapper
import linkmapper.LinkControlMapper

/**
 * Turns a BaseControlData to its view data
 * According to the data it's delegating the work to a more suitable mapper
 */
class BaseControlMapper(
    private val controlMapper: ControlMapper,
    private val linkMapper: LinkControlMapper,
    private val actionMapper: MinoLioSelraNoMapper
) : Mapper<BaseControlViewData?, BaseControlData?> {

    override fun executeMapping(type: BaseControlData?): BaseControlViewData? {
        // The is-branches are tested first, so a ControlData never reaches the fallback. Null
        // matches no is-branch, so it falls through to a view data whose id, label and type all
        // come from null safe calls, and the action mapper is then given null.
        return when (type) {
            is ControlData -> controlMapper.executeMapping(type)
            is LinkControlData -> linkMapper.executeMapping(type)
            else -> BaseControlViewData(
                actionMapper.executeMapping(type?.action),
                type?.id,
                type?.label,
                type?.type
            )
        }
    }
}
