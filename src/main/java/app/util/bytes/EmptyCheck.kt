/*
 * Reports whether a ByteString holds zero bytes, based on its size.
 */
package app.util.bytes

import kotlinx.io.bytestring.ByteString

public val ByteString.isEmpty: Boolean
    get() = size == 0
