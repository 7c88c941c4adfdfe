/*
 * Delegates each Kotlin Random call to one java.util.Random instance.
 */
package app.random

import kotlin.random.Random

/**
 * A [Random] backed by the platform's generator ([java.util.Random]), seeded by the platform.
 */
class PlatformRandom : Random() {
    private val platform = java.util.Random()

    /**
     * Keeps the top bitCount bits of a 32-bit int. The mask (-bitCount) shr 31 is all ones for 1
     * to 32, so bitCount 8 gives platform.nextInt() ushr 24. For 0 the mask is zero, so the result
     * is 0.
     */
    override fun nextBits(bitCount: Int): Int =
        platform.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = platform.nextInt()

    override fun nextInt(until: Int): Int = platform.nextInt(until)

    override fun nextLong(): Long = platform.nextLong()

    override fun nextBoolean(): Boolean = platform.nextBoolean()

    override fun nextDouble(): Double = platform.nextDouble()

    override fun nextFloat(): Float = platform.nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray = array.also { platform.nextBytes(it) }
}
