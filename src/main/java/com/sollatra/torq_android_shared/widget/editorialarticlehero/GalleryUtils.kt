/*
 * Holds helpers for the gallery: orientation locking, a pan-and-zoom gesture detector, a
 * version-aware Serializable read from a Bundle, and a dp-to-pixel conversion.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlehero

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChangedIgnoreConsumed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.utils.size_devices.isTablet
import java.io.Serializable
import kotlin.math.abs

/**
 * When the receiver is the excluded activity, only body runs. Otherwise body is ignored and
 * orientation is locked: full sensor on tablets, portrait elsewhere. With the default null, the
 * lock always applies.
 */
fun Activity.runExcluding(excludeThisActivity: Activity? = null, body: () -> Unit = {}) {
  if(this == excludeThisActivity) {
      body()
  }
  else {
      val isTablet = this.isTablet()
      val size = if(isTablet) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
      this.requestedOrientation = size
  }
}

/**
 * Accumulates zoom and pan until either motion exceeds touch slop, then reports each event's own
 * deltas. Changes are consumed only where consumePolicy agrees. The gesture ends once any change
 * arrives already consumed or no pointer is pressed.
 */
suspend fun PointerInputScope.detectTransformGesturesCustom(
    onGesture: (pan: Offset, zoom: Float) -> Unit,
    consumePolicy: (pan: Offset, zoom: Float) -> Boolean
) {
    awaitEachGesture {
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop

        // The gesture can start even if another handler consumed the down event.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent()
            // A change that another handler already consumed cancels this gesture.
            val canceled = event.changes.any { it.isConsumed }
            if (!canceled) {
                val zoomChange = event.calculateZoom()
                val panChange = event.calculatePan()

                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    pan += panChange

                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    // Zoom is converted to a distance so it can be compared with touch slop. For
                    // example, a zoom of 1.1 with a centroid size of 200 gives a motion of 20.
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    val panMotion = pan.getDistance()

                    if (zoomMotion > touchSlop ||
                        panMotion > touchSlop
                    ) {
                        pastTouchSlop = true
                    }
                }

                if (pastTouchSlop) {
                    if (zoomChange != 1f ||
                        panChange != Offset.Zero
                    ) {
                        onGesture(panChange, zoomChange)
                    }
                    event.changes.forEach { pointerInputChange ->
                        // Position changes count even when the change was already consumed elsewhere
                        if (pointerInputChange.positionChangedIgnoreConsumed() &&
                            consumePolicy(panChange, zoomChange)
                        ) {
                            pointerInputChange.consume()
                        }
                    }
                }
            }
        } while (!canceled && event.changes.any { it.pressed })
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Serializable> Bundle.getSerializableCompat(key: String, m_class: Class<T>): T? {
    // From API 33 the typed getSerializable overload is used. Earlier versions use the untyped
    // call with a safe cast, which gives null on a type mismatch.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, m_class)
    } else {
        getSerializable(key) as? T
    }
}

@Composable
fun Float.toPx(): Float = with(LocalDensity.current) { this@toPx.dp.toPx() }
