/*
 * Defines how one byte is read at an offset within a MemorySegment.
 */
package app.memory.bytes

import app.memory.segment.MemorySegment

interface SegmentByteReader {
    fun readByte(segment: MemorySegment, offset: Int): Byte
}
