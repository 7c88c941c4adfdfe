/*
 * Provides shared, stateless reader and writer instances that pass each byte access straight to
 * the matching MemorySegment method, with no bounds checks or conversions of their own. The
 * delegating reader forwards to the plain reader, so a change to the plain reader also changes
 * what the delegating reader returns.
 */
package app.memory.bytes

import app.memory.segment.MemorySegment

val reader: SegmentByteReader = object : SegmentByteReader {
    override fun readByte(segment: MemorySegment, offset: Int): Byte {
        return segment.getByte(offset)
    }
}

val writer: SegmentByteWriter = object : SegmentByteWriter {
    override fun writeByte(segment: MemorySegment, offset: Int, value: Byte) {
        segment.setByte(offset, value)
    }

    // Multi-byte writes pass every byte in a single segment call rather than several writeByte
    // calls, so MemorySegment alone decides how the bytes are laid out.
    override fun write3Bytes(segment: MemorySegment, offset: Int, first: Byte, second: Byte, third: Byte) {
        segment.setThreeBytes(offset, first, second, third)
    }

    override fun write4Bytes(
        segment: MemorySegment,
        offset: Int,
        first: Byte,
        second: Byte,
        third: Byte,
        fourth: Byte
    ) {
        segment.setFourBytes(offset, first, second, third, fourth)
    }

    override fun write2Bytes(segment: MemorySegment, offset: Int, first: Byte, second: Byte) {
        segment.setTwoBytes(offset, first, second)
    }

}

// Reads through the plain reader above.
val delegatingReader: ByteReaderDelegate = object : ByteReaderDelegate {
    override fun readByte(segment: MemorySegment, offset: Int): Byte {
        return reader.readByte(segment, offset)
    }
}
