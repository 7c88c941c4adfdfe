/*
 * Maps verify-email popup data into its view object, sending the resend button through its own
 * mapper and copying the text fields.
 */
package membership.profile.mapper

import app.mapping.result.Mapper
import au.com.sollatra.basemodule.util.valueOrDefault
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.VerifyEmailData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.VerifyEmailVD

class VerifyEmailDataMapper(private val resendButtonDataMapper: ResendButtonDataMapper) : Mapper<VerifyEmailVD, VerifyEmailData>{

    override fun executeMapping(type: VerifyEmailData?): VerifyEmailVD {
        // A null input skips the let, and valueOrDefault then supplies a fresh VerifyEmailVD().
        // The result is never null, so callers get an empty popup model instead of null.
        return type?.let { verifyEmailData ->
            VerifyEmailVD(popupTitle = verifyEmailData.popupTitle,
                    resend = resendButtonDataMapper.executeMapping(verifyEmailData.resend),
                    closeText = verifyEmailData.closeText,
                    heading = verifyEmailData.heading,
                    subheading = verifyEmailData.subheading)

        }.valueOrDefault(VerifyEmailVD())

    }

}
