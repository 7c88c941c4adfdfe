package app.util.bytes

import java.nio.charset.Charset

/**
 * Malformed bytes for the charset are replaced rather than thrown, following String's constructor.
 */
public fun CrashGuard.decodeToString(charset: Charset): String {
    return String(bytes, charset)
}
