/*
 * Converts security-code screen data into its view data. Plain fields are copied, while the code
 * input, both buttons and the tracking go to the injected mappers.
 */
package app.securitycode.mapping

import app.mapping.result.ModelMapper
import app.securitycode.SecurityCodeData

import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodeViewData

import dordador.mapper.ButtonMapper
import dordador.mapper.InputFieldMapper

import tracking.TrackingViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SecurityCodeMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val inputFieldMapper: InputFieldMapper,
    private val buttonMapper: ButtonMapper
) : ModelMapper<SecurityCodeViewData, SecurityCodeData> {

    /**
     * A null input yields null without calling any delegate. Otherwise fields are read from the
     * SecurityCodeData receiver through run, and each nested mapper's result, null included, is
     * passed through unchanged.
     */
    override fun executeMapping(type: SecurityCodeData?) = type?.run {
        SecurityCodeViewData(
            title = title,
            header = header,
            subheader = subheader,
            codeInput = inputFieldMapper.executeMapping(this.codeInput),
            verifyButton = buttonMapper.executeMapping(verifyButton),
            resendButton = buttonMapper.executeMapping(resendButton),
            email = email,
            maxCodeLength = maxCodeLength,
            resendMethod = resendMethod,
            tracking = trackingViewDataMapper.executeMapping(tracking),
            resendPasswordTimerSeconds = resendPasswordTimerSeconds,
            resendPasswordTimerText = resendPasswordTimerText
        )
    }
}
