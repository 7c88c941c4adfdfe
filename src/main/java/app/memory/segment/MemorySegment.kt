package app.memory.segment

/**
 * A fixed block of bytes that the byte readers and writers in app.memory.bytes work on. Offsets
 * count from the start of the block; a multi-byte set writes its bytes at consecutive offsets in
 * the order given.
 */
class MemorySegment(val data: ByteArray) {

    constructor(size: Int) : this(ByteArray(size))

    val size: Int
        get() = data.size

    fun getByte(offset: Int): Byte = data[offset]

    fun setByte(offset: Int, value: Byte) {
        data[offset] = value
    }

    fun setTwoBytes(offset: Int, first: Byte, second: Byte) {
        data[offset] = first
        data[offset + 1] = second
    }

    fun setThreeBytes(offset: Int, first: Byte, second: Byte, third: Byte) {
        data[offset] = first
        data[offset + 1] = second
        data[offset + 2] = third
    }

    fun setFourBytes(offset: Int, first: Byte, second: Byte, third: Byte, fourth: Byte) {
        data[offset] = first
        data[offset + 1] = second
        data[offset + 2] = third
        data[offset + 3] = fourth
    }
}
