/*
 * Serializable targeting entry that pairs one key with its list of string values.
 */
package app.ads.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.models.FuseTargeting")
data class FuseTargeting(
    val key: String,
    val value: List<String>,
)
