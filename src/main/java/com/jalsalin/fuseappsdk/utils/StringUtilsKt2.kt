package com.jalsalin.fuseappsdk.utils

import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * Splits on single spaces only, so runs of spaces are kept; null in gives null out.
 */
internal fun String?.capitalizeWords(): String? = this
    ?.split(" ")
    ?.joinToString(" ") {
        it.replaceFirstChar { word ->
            word.uppercaseChar()
        }
    }

/**
 * Get an MD5 digest hex.
 *
 * @see MessageDigest
 */
internal fun String.md5Hex() = runCatching {
    // Any failure, such as a missing MD5 provider, gives null; byte 0x0f becomes 0x10f, then
    // "10f", then "0f".
    MessageDigest
        .getInstance("MD5")
        .digest(toByteArray(Charset.forName("UTF-8")))
        .joinToString("") { byte ->
            //masking drops the sign extension, the extra 0x100 bit keeps a leading zero so each byte gives two hex digits
            (byte.toInt() and 0xff or 0x100)
                .toString(16)
                .substring(1, 3)
        }
}.getOrNull()
