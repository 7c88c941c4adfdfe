/*
 * Maps a security code response to view data that holds only its resend text, since only
 * resendText is read. A null response maps to null.
 */
package dordador

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SecurityCodeResponseData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.SecurityCodeResponseViewData

class SecurityCodeResponseMapper : Mapper2<SecurityCodeResponseViewData, SecurityCodeResponseData> {
  override fun executeMapping(type: SecurityCodeResponseData?): SecurityCodeResponseViewData? {
    return type?.let {
      SecurityCodeResponseViewData(resendText = type.resendText)
    }
  }
}
