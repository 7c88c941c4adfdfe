package app.config6

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Native ad configuration.
 *
 * Options:
 *
 * - [template]: The name of the native ad template.
 */
@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.NativeConfig")
internal data class NativeConfig(
    val template: String? = null,
)
