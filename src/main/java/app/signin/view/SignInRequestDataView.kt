/*
 * Mutable sign-in form values for the view, all nullable.
 */
package app.signin.view

data class SignInRequestDataView(
    var password: String? = null,
    var deviceId: String? = null,
    var username: String? = null
)
