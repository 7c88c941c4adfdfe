/*
 * Serializable settings whose source falls back to "none" and inject to null when absent.
 */
package app.config6

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.CmpConfig")
internal data class CmpConfig(
    val source: String = "none",
    val inject: CmpInjectConfig? = null
)
