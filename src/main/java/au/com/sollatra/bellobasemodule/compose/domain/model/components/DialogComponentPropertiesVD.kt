/*
 * Serializable dialog dismissal options for back press and outside click, both defaulting to
 * false.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import java.io.Serializable

data class DialogComponentPropertiesVD(
    var dismissOnBackPress: Boolean = false,
    var dismissOnClickOutside: Boolean = false,
): Serializable
