/*
 * Groups a list of ad zones under one family name.
 */
package app.ads.config

data class FuseZoneFamily(
    val name: String,
    val zones: List<FuseZone>,
)
