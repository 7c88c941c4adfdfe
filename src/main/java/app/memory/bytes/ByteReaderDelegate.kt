/*
 * Marks a reader type that adds no members beyond SegmentByteReader's single read.
 */
package app.memory.bytes

interface ByteReaderDelegate : SegmentByteReader
