package com.jalsalin.mobile.shared.ui

class IdCounter {
    companion object {
        val instance = IdCounter()
    }

    /**
     * Counts are kept per code for as long as the shared instance lives.
     */
    private val counts = LinkedHashMap<String, Int>()

    // Returns the next ordinal for the code, starting at 1.
    fun nextOrdinal(code: String): Int {
        val count = counts[code] ?: 1
        counts[code] = count + 1
        return count
    }

    /**
     * Example: the first nextOrdinal("x") returns 1 and the second returns 2; formatKey("x", 2)
     * gives "x_2".
     */
    fun formatKey(code: String, ordinal: Int): String {
        return "${code}_${ordinal}"
    }
}
