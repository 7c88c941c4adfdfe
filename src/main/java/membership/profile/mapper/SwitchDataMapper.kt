/*
 * Converts a SwitchData toggle into SwitchViewData, copying its enabled state, label and text. Its
 * action is mapped with SelraNoMapper instead of ActionMembershipDataMapper. A null switch gives
 * null, and TwoFactorAuthDataMapper uses this mapper for its switch.
 */
package membership.profile.mapper

import app.mapper.action.SelraNoMapper
import au.com.sollatra.basemodule.util.Mapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.SwitchData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.SwitchViewData

class SwitchDataMapper(
    private val selraNoMapper: SelraNoMapper
) : Mapper<SwitchViewData?, SwitchData?> {
    override fun executeMapping(type: SwitchData?): SwitchViewData? {
        return type?.let {
            SwitchViewData(
                isEnabled = type.isEnabled,
                label = type.label,
                text = type.text,
                action = selraNoMapper.executeMapping(type.action)
            )
        }
    }
}
