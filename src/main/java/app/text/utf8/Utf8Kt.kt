package app.text.utf8

// U+FFFD, written in place of malformed input
private const val REPLACEMENT_CHAR: Int = 0xfffd

/**
 * Decodes the given range of this [ByteArray] as UTF-8 into a [String]. Malformed or truncated
 * multibyte sequences are replaced by the replacement character `'\ufffd'` (U+FFFD) instead of
 * raising an exception.
 *
 * @param beginIndex Low endpoint (inclusive) of the substring.
 * @param endIndex High endpoint (exclusive) of the substring.
 * @throws IndexOutOfBoundsException if `beginIndex` is negative, `endIndex` is larger than the size of this array,
 * or `beginIndex` is greater than `endIndex`.
 * @return the decoded string.
 */
public fun ByteArray.decodeUtf8(beginIndex: Int = 0, endIndex: Int = this.size): String {
    // Checking bounds of the substring.
    if (beginIndex < 0 || endIndex > this.size || beginIndex > endIndex) {
        throw IndexOutOfBoundsException("size=$size beginIndex=$beginIndex endIndex=$endIndex")
    }

    // Each byte yields at most one char, so the range length bounds the output size.
    var intermediateBuffer = CharArray((endIndex - beginIndex))
    var intermediateIndex = 0
    // Starts one before beginIndex because the loop increments it before the first read
    var index = beginIndex - 1
    // Each pass consumes one lead byte; the branches below advance index past any continuation
    // bytes they use.
    while (++index < endIndex) {
        val byte1 = this[index].toInt()
        // One byte UTF-8 <=> ascii char
        if (byte1 >= 0) {
            // byte1 is the sign-extended byte, so 0..127 are exactly the ASCII values.
            intermediateBuffer[intermediateIndex++] = byte1.toChar()
            // copy the rest of the ASCII run directly
            while (index + 1 < endIndex && this[index + 1].toInt() >= 0) {
                intermediateBuffer[intermediateIndex++] = this[++index].toInt().toChar()
            }
        }
        // Multibyte UTF-8 glyph char goes here
        else {
            when {
                // 110* => 2 byte glyph
                byte1 shr 5 == -2 -> {
                    var codePoint = byte1 shl 6
                    // Only the lead byte is consumed on failure, so the next byte is decoded again
                    // on its own.
                    if (index + 1 >= endIndex || this[index+1].toInt() and 0xC0 != 0x80) {
                        intermediateBuffer[intermediateIndex++] = REPLACEMENT_CHAR.toChar()
                    } else {
                        // the xor constant cancels the marker bits of the lead and continuation bytes
                        codePoint = codePoint xor (this[index+1].toInt() xor 0xF80)
                        // overlong encodings below 0x80 are rejected
                        if (codePoint < 0x80) {
                            // For example, C0 80 would decode to 0, an overlong form of NUL.
                            intermediateBuffer[intermediateIndex++] = REPLACEMENT_CHAR.toChar()
                        } else{
                            intermediateBuffer[intermediateIndex++] = codePoint.toChar()
                        }
                        // The continuation byte is consumed even when the result was rejected as
                        // overlong.
                        index++
                    }
                }
                // 1110* => 3 byte glyph
                byte1 shr 4 == -2 -> {
                    // A truncated sequence or a bad continuation byte yields a single replacement
                    // char.
                    if (index + 2 >= endIndex || this[index+1].toInt() and 0xC0 != 0x80 || this[index+2].toInt() and 0xC0 != 0x80) {
                        intermediateBuffer[intermediateIndex++] = REPLACEMENT_CHAR.toChar()
                        // skip a continuation byte that belongs to the broken glyph
                        if (index + 1 < endIndex && this[index+1].toInt() and 0xC0 == 0x80) {
                            // At most one continuation byte is skipped. For E2 82 41, E2 82 gives
                            // U+FFFD and 41 is still decoded as 'A'.
                            index++
                        }
                    } else {
                        // the xor constant cancels the marker bits of the lead and continuation bytes
                        var codePoint = 0xFFFE1F80.toInt() xor (byte1 shl 12) xor (this[index+1].toInt() shl 6) xor (this[index+2].toInt())
                        // overlong encodings below 0x800 are rejected
                        if (codePoint < 0x800) {
                            intermediateBuffer[intermediateIndex++] = REPLACEMENT_CHAR.toChar()
                        } else if (codePoint in 0xD800..0xDFFF) {
                            // For example, ED A0 80 decodes to 0xD800; a lone surrogate is not
                            // valid UTF-8.
                            intermediateBuffer[intermediateIndex++] = REPLACEMENT_CHAR.toChar() // surrogate
                        } else {
                            intermediateBuffer[intermediateIndex++] = codePoint.toChar()
                        }
                        // Skips both continuation bytes; the loop increment then moves past the
                        // lead byte.
                        index += 2
                    }
                }
                // 11110* => 4 byte glyph
                byte1 shr 3 == -2 -> {
                    // On failure, up to two trailing continuation bytes are skipped below; the
                    // byte after them is decoded on its own.
                    if (index + 3 >= endIndex || this[index+1].toInt() and 0xC0 != 0x80 || this[index+2].toInt() and 0xC0 != 0x80 || this[index+3].toInt() and 0xC0 != 0x80) {
                        intermediateBuffer[intermediateIndex++] = REPLACEMENT_CHAR.toChar()

                        // skip the continuation bytes that belong to the broken glyph
                        if (index + 1 < endIndex && this[index+1].toInt() and 0xC0 == 0x80) {
                            index++
                            if (index + 1 < endIndex && this[index+1].toInt() and 0xC0 == 0x80) {
                                index++
                            }
                        }
                    } else {
                        // the xor constant cancels the marker bits of the lead and continuation bytes
                        var codePoint = 0x381F80 xor (byte1 shl 18) xor (this[index+1].toInt() shl 12) xor (this[index+2].toInt() shl 6) xor (this[index+3].toInt())
                        // beyond the Unicode range
                        if (codePoint > 0x10_FFFF){
                            intermediateBuffer[intermediateIndex++] = REPLACEMENT_CHAR.toChar()
                        } else if (codePoint in 0xD800..0xDFFF) {
                            intermediateBuffer[intermediateIndex++] = REPLACEMENT_CHAR.toChar() // surrogate
                        } else if (codePoint < 0x1_0000) {
                            // Catches overlong forms such as F0 80 80 80.
                            intermediateBuffer[intermediateIndex++] = REPLACEMENT_CHAR.toChar()
                        } else if (codePoint == REPLACEMENT_CHAR){
                            intermediateBuffer[intermediateIndex++] = REPLACEMENT_CHAR.toChar()
                        } else {
                            // encode as a UTF-16 surrogate pair
                            codePoint -= 0x1_0000
                            intermediateBuffer[intermediateIndex++] = ((codePoint ushr 10) + 0xd800).toChar()
                            intermediateBuffer[intermediateIndex++] = ((codePoint and 0x03FF) + 0xdc00).toChar()
                        }
                        // Skips the three continuation bytes; the loop increment then moves past
                        // the lead byte.
                        index += 3
                    }
                }
                // stray continuation byte or invalid lead byte
                else -> {
                    // Covers bytes 0x80..0xBF with no lead byte and 0xF8..0xFF; each gives one
                    // U+FFFD.
                    intermediateBuffer[intermediateIndex++] = REPLACEMENT_CHAR.toChar()
                }
            }
        }
    }
    // Only the filled part of the buffer is used, because multibyte input yields fewer chars than
    // bytes.
    return String(intermediateBuffer, 0, intermediateIndex)
}
