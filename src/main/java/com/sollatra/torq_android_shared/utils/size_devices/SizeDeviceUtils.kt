package com.sollatra.torq_android_shared.utils.size_devices

import android.content.Context
import android.content.res.Configuration
import com.sollatra.torq_android_shared.widget.SizeType

/**
 * Checks if a [HashMap] only has a single value for it's [Map.values]
 * (`null` and empty maps count as having a single value)
 */
fun <T> HashMap<String, T>?.hasSingleValue(): Boolean {
    // Counts entries, not distinct values, so {xs=1, sm=1} gives false. A null map gives true.
    return this?.isNullOrEmpty() ?: true || this?.values?.toList()?.size == 1
}

/**
 * Holds different values for different screen sizes
 */
fun <T> ofSizes(
    xsa: T,
    xs: T,
    sm: T,
    md: T,
    lg: T,
    xl: T
): HashMap<String, T> {
    return hashMapOf(
        SizeDevices.xsa.name to xsa,
        SizeDevices.xs.name to xs,
        SizeDevices.sm.name to sm,
        SizeDevices.md.name to md,
        SizeDevices.lg.name to lg,
        SizeDevices.xl.name to xl
    )
}

/**
 * Alternative of [ofSizes] for use with tokens of all the sizes
 */
fun <T> ofAll(all: T): HashMap<String, T> {
    // Builds six equal entries, so hasSingleValue() on the result is false.
    return ofSizes(all, all, all, all, all, all)
}

/**
 * Returns the `Value` of the nearest [SizeDevices] present in the [Map.entries]
 * based on the `Current` device size
 */
fun <T> Map<String, T>?.selectForSizeDevice(currentSizeDevice: String): T? {
    val currentOrdinal = SizeDevices.findOrdinal(currentSizeDevice)

    // Keeps only keys that name a size at or below the current one. Unknown keys are dropped, and
    // an unknown current size matches nothing.
    val compatibleSthods = this?.entries?.filter {
        val sizeOrdinal = SizeDevices.findOrdinal(it.key)
        sizeOrdinal <= currentOrdinal && sizeOrdinal != -1
    }
    // The largest of the kept sizes wins. For example, keys xs and md with current lg select md.
    val higherOrPresent = compatibleSthods?.maxByOrNull {
        val sizeOrdinal = SizeDevices.findOrdinal(it.key)
        sizeOrdinal
    }?.value

    return if (higherOrPresent != null) {
        higherOrPresent
    } else {
        // Reached when nothing matched or the matched value is null. It returns the value of the
        // smallest known size, or the first value when no key names a known size.
        val smallest = this?.entries
            ?.filter { SizeDevices.findOrdinal(it.key) != -1 }
            ?.minByOrNull { SizeDevices.findOrdinal(it.key) }?.value
            ?: this?.values?.firstOrNull()

        smallest
    }
}

/**
 * Like [getForCurrentSize] but returns a default value if nothing was found
 */
fun <T> HashMap<String, T>?.getForContext(context: Context, defValue: T): T {
    return getForCurrentSize(context) ?: defValue
}

/**
 * Gets the value based on `Current` device size
 */
fun <T> Map<String, T>?.getForCurrentSize(context: Context): T? {
    // Lowercasing lets the resource value match the lowercase SizeDevices names.
    return context.resources?.getString(
        com.sollatra.torq_android_shared.R.string.identifier
    )?.let {
        selectForSizeDevice(
            it.lowercase()
        )
    } ?: this?.values?.firstOrNull()
}

/**
 * A null context, or any exception while reading the resource, yields false.
 */
fun isTablet(context: Context?): Boolean {
    return try {
        context?.resources?.getBoolean(com.sollatra.torq_android_shared.R.bool.is_tablet)
            ?: false
    } catch (e: Exception) {
        false
    }
}

@JvmName("isTabletContext")
fun Context?.isTablet(): Boolean = isTablet(this)

/**
 * Tablets are screens whose smallest width is at least 600 dp.
 */
fun isTablet(configuration: Configuration): Boolean = configuration.smallestScreenWidthDp >= 600

/**
 * The same [SizeType] for every device size.
 */
fun sizeForAllDevices(sizeType: SizeType): HashMap<String, SizeType> = ofAll(sizeType)

/**
 * Entry point for callers that reach these helpers through one object.
 */
object SizeDeviceUtils {
    fun isTablet(context: Context?): Boolean = com.sollatra.torq_android_shared.utils.size_devices.isTablet(context)

    fun <T> ofAll(all: T): HashMap<String, T> = com.sollatra.torq_android_shared.utils.size_devices.ofAll(all)

    fun <T> ofSizes(xsa: T, xs: T, sm: T, md: T, lg: T, xl: T): HashMap<String, T> =
        com.sollatra.torq_android_shared.utils.size_devices.ofSizes(xsa, xs, sm, md, lg, xl)

    fun <T> getForContext(map: HashMap<String, T>?, context: Context, defValue: T): T = map.getForContext(context, defValue)

    fun <T> getForCurrentSize(map: Map<String, T>?, context: Context): T? = map.getForCurrentSize(context)

    fun getSizeDevices(sizeType: SizeType): HashMap<String, SizeType> = sizeForAllDevices(sizeType)
}

/**
 * The id of the [SizeType] this size names; a missing or unknown size is AUTO. A plain size reads
 * the same on every screen, so the context is not consulted.
 */
@Suppress("UNUSED_PARAMETER")
fun String?.sizeTypeId(context: Context): String = SizeType.fromId(this).id
