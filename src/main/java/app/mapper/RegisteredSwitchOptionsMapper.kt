/*
 * Maps the registered and not-registered switch option sets into view data and sends each through
 * the same SwitchOptionsMapper.
 */
package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.RegisteredSwitchOptions
import au.com.sollatra.globalsellmodule.domain.entity.RegisteredSwitchOptionsViewData

class RegisteredSwitchOptionsMapper(
    private val switchOptionsMapper: SwitchOptionsMapper
) : Mapper2<RegisteredSwitchOptionsViewData, RegisteredSwitchOptions> {

    override fun executeMapping(type: RegisteredSwitchOptions?): RegisteredSwitchOptionsViewData? =
        type?.run {
            // Each side maps on its own, so a null registered or notRegistered set becomes null
            // only in that field.
            RegisteredSwitchOptionsViewData(
                registered = switchOptionsMapper.executeMapping(registered),
                notRegistered = switchOptionsMapper.executeMapping(notRegistered)
            )
        }
}
