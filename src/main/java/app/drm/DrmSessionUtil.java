package app.drm;

import android.util.Pair;

import androidx.media3.exoplayer.drm.DrmSession;

import java.util.Map;

public final class DrmSessionUtil {

    /**
     * Returns -9223372036854775807 when the map is null, the key is absent, or the text is not a
     * valid long.
     */
    private static long parseLongOrDefault(Map<String, String> data, String key) {
        try {
            if (data != null) {
                String value = data.get(key);
                if (value != null) {
                    // Negative values are accepted. "12.5" throws NumberFormatException and so
                    // yields the default.
                    return Long.parseLong(value);
                }
            }
        } catch (NumberFormatException ignored) {
            // Ignored.
        }
        // Unset time value.
        return -9223372036854775807L;
    }

    /**
     * Returns a {@link Pair} containing remaining license and playback durations associated with the
     * session, or {@code null} if the session reports no key status.
     *
     * @param session The session.
     * @return The remaining license and playback durations, or {@code null} if the session
     * reports no key status.
     */
    public static Pair<Long, Long> getRemainingDurations(DrmSession session) {
        // A null map makes the whole result null rather than a pair of defaults. For example,
        // {"LicenseDurationRemaining"="3600"} gives (3600, -9223372036854775807).
        Map<String, String> values = session.queryKeyStatus();
        return values == null
                ? null
                : new Pair<>(
                parseLongOrDefault(values, "LicenseDurationRemaining"),
                parseLongOrDefault(values, "PlaybackDurationRemaining"));
    }
}
