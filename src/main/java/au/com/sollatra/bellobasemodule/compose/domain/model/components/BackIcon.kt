/*
 * Two fixed choices, BACK and CLOSE, with no attached values.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

enum class BackIcon {
    BACK, CLOSE
}
