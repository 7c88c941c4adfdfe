package com.sollatra.torq_android_shared.widget.editorialarticlehero

/**
 * Names the dimension, width or height, that an image fits to.
 */
enum class StickTo {
    WIDTH, HEIGHT
}
