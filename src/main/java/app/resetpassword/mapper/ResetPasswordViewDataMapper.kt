/*
 * Converts reset-password screen data into view data. The text fields and email are copied
 * straight across, while the password input, reset button and tracking go to their own injected
 * mappers.
 */
package app.resetpassword.mapper

import au.com.sollatra.basemodule.util.Mapper
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.model.ResetPasswordViewData
import dordador.mapper.ButtonMapper
import dordador.mapper.InputFieldMapper
import tracking.TrackingViewDataMapper
import resetpassword2.ResetPasswordData

class ResetPasswordViewDataMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val inputFieldMapper: InputFieldMapper,
    private val buttonMapper: ButtonMapper
) : Mapper<ResetPasswordViewData, ResetPasswordData> {

    /**
     * A null input returns null without calling any delegate mapper. Otherwise each nested field
     * is passed to its mapper and the result is stored unchanged.
     */
    override fun executeMapping(type: ResetPasswordData?): ResetPasswordViewData? {
        return type?.let {
            ResetPasswordViewData(
                title = it.title,
                header = it.header,
                subheader = it.subheader,
                passwordField = inputFieldMapper.executeMapping(it.passwordField),
                resetPasswordButton = buttonMapper.executeMapping(it.resetPasswordButton),
                email = it.email,
                tracking = trackingViewDataMapper.executeMapping(type.tracking)
            )
        }
    }
}
