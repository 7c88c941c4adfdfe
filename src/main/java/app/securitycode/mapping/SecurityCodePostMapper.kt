/*
 * Maps the response to a security-code submission into view data, copying its validity flag and
 * validation message; a null input maps to null.
 */
package app.securitycode.mapping

import app.mapping.result.ModelMapper
import app.securitycode.SecurityCodePostData

import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodePostViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SecurityCodePostMapper : ModelMapper<SecurityCodePostViewData, SecurityCodePostData> {
    override fun executeMapping(type: SecurityCodePostData?): SecurityCodePostViewData? = type?.run {
        SecurityCodePostViewData(
            valid = valid,
            validationMessage = validationMessage
        )
    }
}
