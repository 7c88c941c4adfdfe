/*
 * Enumerates four button kinds an error view can offer, including a custom action.
 */
package au.com.sollatra.basemodule.compose.utils.base.errorComponent

enum class ErrorViewButton {
    SETTINGS,
    TRY_AGAIN,
    CLOSE,
    CUSTOM_ACTION
}
