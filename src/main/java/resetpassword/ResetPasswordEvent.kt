package resetpassword

/** The reset password method screen's events ([actions.ResetPasswordMethodsAction]) under the name its view model posts. */
typealias ResetPasswordEvent = actions.ResetPasswordMethodsAction
