/*
 * Pairs a code string with a timeout, stored as a Long.
 */
package app.ads.config

data class FuseAutoAppOpenConfig(
    val code: String,
    val timeout: Long,
)
