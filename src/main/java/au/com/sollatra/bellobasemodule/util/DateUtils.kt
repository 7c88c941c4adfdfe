package au.com.sollatra.bellobasemodule.util

import java.util.Locale

import kotlin.time.Duration

object DateUtils {

    /**
     * The length of a call as shown during the call: "m:ss" under an hour, "h:mm:ss" from an hour.
     */
    fun formatToCallTime(duration: Duration): String {
        return duration.toComponents { hours, minutes, seconds, _ ->
            if (hours > 0) {
                String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
            }
        }
    }
}
