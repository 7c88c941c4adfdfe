/*
 * Lists the error-view buttons; their declaration order is their on-screen order.
 */
package au.com.sollatra.bellobasemodule.compose.utils.base.errorComponent

enum class ErrorViewButton {
    SETTINGS,
    TRY_AGAIN,
    CLOSE,
    CUSTOM_ACTION
}
