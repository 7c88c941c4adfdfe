/*
 * Serializable holder for a provider string, which decodes to "none" when missing.
 */
package app.config6

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.CmpInjectConfig")
internal data class CmpInjectConfig(
    val provider: String = "none"
)
