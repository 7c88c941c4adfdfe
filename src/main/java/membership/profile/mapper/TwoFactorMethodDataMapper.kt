/*
 * Maps TwoFactorMethodData to TwoFactorMethodViewData, copying label and value and mapping its
 * action with SelraNoMapper, the same action mapper SwitchDataMapper uses. A null method gives
 * null, which leaves the method of TwoFactorAuthViewData empty.
 */
package membership.profile.mapper

import app.mapper.action.SelraNoMapper
import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.TwoFactorMethodData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.TwoFactorMethodViewData

class TwoFactorMethodDataMapper(
    private val selraNoMapper: SelraNoMapper
) : Mapper2<TwoFactorMethodViewData?, TwoFactorMethodData?> {
    override fun executeMapping(type: TwoFactorMethodData?): TwoFactorMethodViewData? {
        return type?.let {
            TwoFactorMethodViewData(
                label = type.label,
                value = type.value,
                action = selraNoMapper.executeMapping(type.action)
            )
        }
    }
}
