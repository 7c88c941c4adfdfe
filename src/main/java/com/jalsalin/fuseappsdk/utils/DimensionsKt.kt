/*
 * Converts between dp and px with the system display density; the Int variants round up, so at
 * density 2.75, 10 dp gives 27.5 and then 28 px.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.ceil

internal fun Float.pxToDp(): Float = this / Resources.getSystem().displayMetrics.density
internal fun Float.dpToPx(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    Resources.getSystem().displayMetrics,
)
internal fun Int.dpToPxInt(): Int = ceil(this.toFloat().dpToPx()).toInt()
internal fun Int.pxToDpInt(): Int = ceil(this.toFloat().pxToDp()).toInt()
/**
 * Uses this Resources' own metrics, unlike the conversions above; 2400 px at density 2.75 gives
 * 872.7, rounded up to 873 dp.
 */
internal val Resources.screenHeightDp: Int
    get() {
        val displayMetrics = displayMetrics
        return ceil(displayMetrics.heightPixels / displayMetrics.density).toInt()
    }
internal val Resources.screenWidthDp: Int
    get() {
        val displayMetrics = displayMetrics
        return ceil(displayMetrics.widthPixels / displayMetrics.density).toInt()
    }
