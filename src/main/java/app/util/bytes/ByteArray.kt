/*
 * Decodes a kotlinx-io ByteString into a String using the given Charset.
 */
package app.util.bytes

import kotlinx.io.bytestring.ByteString
import java.nio.charset.Charset

public fun ByteString.decodeToString(charset: Charset): String {
    return String(toByteArray(), charset)
}
