/*
 * Returns WIDTH when the receiver ratio exceeds width/height. For example, 2 against 300/200 gives
 * WIDTH.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlehero

fun Float.calculateStickTo(width: Float, height: Float): StickTo {
    return if (this > (width/height)) StickTo.WIDTH else StickTo.HEIGHT
}
