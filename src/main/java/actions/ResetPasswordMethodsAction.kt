package actions

import app.auth.request.SecurityCodeRequest
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.ResetPasswordMethodsViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.SecurityCodeResponseViewData

/**
 * The steps of the reset password method screen, posted by its view model (as ResetPasswordEvent)
 * and carried out by SelectMethodFragment.
 */
sealed class ResetPasswordMethodsAction {
    /** Load the reset methods for trackingId. */
    data class FetchMethods(val trackingId: String?) : ResetPasswordMethodsAction()

    /** Show the loaded methods. */
    data class ShowMethods(val data: ResetPasswordMethodsViewData?) : ResetPasswordMethodsAction()

    /** Ask for a security code by the chosen method. */
    data class RequestSecurityCode(val request: SecurityCodeRequest) : ResetPasswordMethodsAction()

    /** The code was sent: submit the chosen method. */
    data class SubmitMethod(val response: SecurityCodeResponseViewData?) : ResetPasswordMethodsAction()

    /** Open the security code screen for the chosen method. */
    data class ShowSecurityCode(val trackingId: String?, val method: String?) : ResetPasswordMethodsAction()

    /** Nothing left to show here: leave the screen. */
    object Back : ResetPasswordMethodsAction()

    /** The event names the view model posts under. */
    companion object {
        fun empty(): ResetPasswordMethodsAction = Back
        fun trackingId(trackingId: String?): ResetPasswordMethodsAction = FetchMethods(trackingId)
        fun resetPasswordMethods(data: ResetPasswordMethodsViewData?): ResetPasswordMethodsAction = ShowMethods(data)
        fun securityCodeRequest(request: SecurityCodeRequest): ResetPasswordMethodsAction = RequestSecurityCode(request)
        fun securityCodeResponse(response: SecurityCodeResponseViewData?): ResetPasswordMethodsAction = SubmitMethod(response)
        fun methodSelected(methodSelected: String?, trackingId: String?): ResetPasswordMethodsAction =
            ShowSecurityCode(trackingId, methodSelected)
    }
}
