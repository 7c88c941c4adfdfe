/*
 * Serializable holder for an optional formatId string, null when the input omits it.
 */
package app.config6

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.CustomNativeConfig")
internal data class CustomNativeConfig(
    val formatId: String? = null
)
