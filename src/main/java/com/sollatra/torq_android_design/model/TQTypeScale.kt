/*
 * Lists type scale sizes, each with its lowercase string value.
 */
package com.sollatra.torq_android_design.model

enum class TQTypeScale(val scale: String) {
    LARGE("large"),
    SMALL("small"),
    DEFAULT("default");

    companion object
}
