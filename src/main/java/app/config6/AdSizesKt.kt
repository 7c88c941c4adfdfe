package app.config6

import app.ads.config.AdSize2
import app.log.Logger2
import com.jalsalin.mobile.shared.Telemetry

/**
 * Parses the ad size string, such as `"728x90"` or `"fluid"`.
 *
 * @param isSticky If `true`, adaptive sizes are parsed as [AdSize2.GamAdaptiveAnchored].
 * @param telemetry Reports parsing exceptions.
 * @return Parsed ad size or `null` if its format is invalid.
 */
internal fun String.parseAdSize(isSticky: Boolean = false, telemetry: Telemetry): AdSize2? = when {
    // Matching is exact and case-sensitive. Any other string without 'x' returns null without
    // being logged or reported.
    this == "fluid" -> AdSize2.GamFluid()
    this == "adaptive" || this == "adaptiveinline" -> {
        // Sticky placements share the single anchored instance.
        if (isSticky) AdSize2.GamAdaptiveAnchored
        else AdSize2.GamAdaptiveInline()
    }
    'x' in this -> {
        // "728x90x1" splits into three parts and is rejected. "x90" gives an empty width, which
        // fails the UInt check.
        val parts = split('x')
        if (parts.size != 2) {
            val message = "Size should have two dimensions: $this"
            Logger2.error(message)
            telemetry.reportException(IllegalArgumentException(message))
            null
        }
        else {
            // Negative or non-numeric values such as "-1x50" yield null here. "728x90" becomes
            // Fixed(728u, 90u).
            val width = parts[0].toUIntOrNull()
            val height = parts[1].toUIntOrNull()
            if (width != null && height != null) {
                AdSize2.Fixed(width, height)
            }
            else {
                val message = "Size dimensions must be UInt: $this"
                Logger2.error(message)
                telemetry.reportException(IllegalArgumentException(message))
                null
            }
        }
    }
    else -> null
}

/**
 * Similar to [parseAdSize] but for list of sizes.
 *
 * @see parseAdSize
 */
internal fun List<String>.parseAdSizes(isSticky: Boolean, telemetry: Telemetry): List<AdSize2> =
    mapNotNull { size ->
        size.parseAdSize(isSticky = isSticky, telemetry = telemetry)
    }
