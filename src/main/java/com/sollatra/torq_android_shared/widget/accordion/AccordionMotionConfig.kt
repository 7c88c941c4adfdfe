package com.sollatra.torq_android_shared.widget.accordion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * How an accordion item animates: duration in milliseconds and easing, for opening and for
 * closing.
 */
enum class AccordionMotionConfig(val config: Pair<Int, Easing>?) {
    OPEN(300 to FastOutSlowInEasing),
    CLOSE(250 to FastOutSlowInEasing),
}
