/*
 * Always returns a holder, even for a null container, whose action is whatever SelraNoMapper
 * yields for type?.action.
 */
package app.selrano

import action.ActionContainer
import au.com.sollatra.basemodule.util.Mapper2

class SelraNoHolderMapper(
    private val selraNoMapper: app.mapper.action.SelraNoMapper
) : Mapper2<SelraNoHolder, ActionContainer> {
    override fun executeMapping(type: ActionContainer?) =
        SelraNoHolder(
            selraNoMapper.executeMapping(type?.action)
        )
}
