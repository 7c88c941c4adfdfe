/*
 * Combines the two-factor switch and method into TwoFactorAuthViewData, delegating each to its
 * mapper. A null input yields null. A present input with a null switch or method gives a view with
 * that part null, since both child mappers return null for null.
 */
package membership.profile.mapper

import au.com.sollatra.basemodule.util.Mapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.TwoFactorAuthData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.TwoFactorAuthViewData

class TwoFactorAuthDataMapper(
    private val switchDataMapper: SwitchDataMapper,
    private val twoFactorMethodDataMapper: TwoFactorMethodDataMapper
) : Mapper<TwoFactorAuthViewData?, TwoFactorAuthData?> {

    override fun executeMapping(type: TwoFactorAuthData?): TwoFactorAuthViewData? {
        return type?.let {
            TwoFactorAuthViewData(
                switch = switchDataMapper.executeMapping(type.switch),
                method = twoFactorMethodDataMapper.executeMapping(type.method)
            )
        }
    }
}
