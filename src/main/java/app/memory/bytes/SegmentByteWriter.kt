/*
 * Defines how one, two, three or four bytes are written from an offset in a MemorySegment, with
 * the bytes passed first to last as separate arguments.
 */
package app.memory.bytes

import app.memory.segment.MemorySegment

interface SegmentByteWriter {
    fun writeByte(segment: MemorySegment, offset: Int, value: Byte)
    fun write3Bytes(segment: MemorySegment, offset: Int, first: Byte, second: Byte, third: Byte)
    fun write4Bytes(segment: MemorySegment, offset: Int, first: Byte, second: Byte, third: Byte, fourth: Byte)
    fun write2Bytes(segment: MemorySegment, offset: Int, first: Byte, second: Byte)
}
