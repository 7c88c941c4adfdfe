/*
 * Carries an optional publication id read from serialized configuration.
 */
package app.config6

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id stays null when the serialized input omits it.
 */
@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.PublicationMetadataConfig")
internal data class PublicationMetadataConfig(
    val publicationId: Int? = null,
)
