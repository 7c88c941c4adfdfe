package com.sollatra.torq_android_shared.utils.size_devices

/**
 * Enum that maps the device sizes into an order where ordinal nearest to 0 is the smallest
 * e.g. SizeDevices.xsa.ordinal = 0
 */
enum class SizeDevices {
    xsa,
    xs,
    sm,
    md,
    lg,
    xl,
    xl2,
    xl3,
    xl4;

    companion object {
        /**
         * Exact, case-sensitive name match: an unknown name such as "XS" returns -1 instead of
         * throwing.
         */
        fun findOrdinal(type: String): Int {
            return try {
                valueOf(type).ordinal
            } catch (e: Exception) {
                -1
            }
        }
    }
}
