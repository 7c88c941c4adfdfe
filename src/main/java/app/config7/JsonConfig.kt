/*
 * Builds the Json instance with tolerant decoding, so config payloads with extra keys still parse.
 */
package app.config7

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Configures JSON serialization with appropriate settings.
 */
private fun configureJson(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
    builder.isLenient = true
    // Invalid or null values for fields with defaults fall back to those defaults instead of
    // failing.
    builder.coerceInputValues = true
}

internal fun createJson() = Json {
    configureJson(this)
}
