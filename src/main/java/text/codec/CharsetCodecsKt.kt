/*
 * Encodes and decodes text between Ktor inputs and outputs with java.nio charset codecs.
 */
package text.codec

import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.charsets.encode
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.Output
import io.ktor.utils.io.core.remaining
import kotlinx.io.Buffer as Packet
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder

public fun CharsetDecoder.decodeToString(input: Input, max: Int = Int.MAX_VALUE): String {
    // Sizes the builder to max or the bytes remaining, whichever is smaller.
    val length = minOf(max.toLong(), input.remaining).toInt()
    return buildString(length) {
        this@decodeToString.decode(input, this, max)
    }
}

public fun CharsetEncoder.encodeToPacket(input: CharSequence, fromIndex: Int = 0, toIndex: Int = input.length): Input = Packet().also { packet ->
    this.encodeTo(packet, input, fromIndex, toIndex)
}

public fun CharsetEncoder.encodeTo(destination: Output, input: CharSequence, fromIndex: Int, toIndex: Int) {
    // An empty or reversed range writes nothing.
    if (fromIndex < toIndex) {
        var position = fromIndex
        do {
            // written is the count left in the range, so position reaches toIndex after one pass;
            // for a range from 2 to 7, written is 5 and position becomes 7.
            val written = encode(input, position, toIndex).let { destination.transferFrom(it); toIndex - position }
            check(written >= 0)
            position += written
        } while (position < toIndex)
    }
}
