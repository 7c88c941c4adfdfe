/*
 * Builds a Google Maps marker icon: it loads a drawable, optionally tints it with a theme color,
 * and draws it into a bitmap at its intrinsic size times an integer scale.
 */
package com.sollatra.torq_android_shared.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

fun createMarkerIcon(
    context: Context,
    drawableId: Int,
    tintId: Int?,
    scale: Int,
): BitmapDescriptor? {
    // Returns null when the drawable can't be loaded. Tinting happens before drawing.
    return ContextCompat.getDrawable(context, drawableId)?.apply {
        tintId?.let { setTint(context.resolveThemeColor(it)) }
    }?.let { drawable ->
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth * scale,
            drawable.intrinsicHeight * scale,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        // Bounds cover the whole bitmap, so with scale 2 a 24×24 drawable is drawn at 48×48.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
