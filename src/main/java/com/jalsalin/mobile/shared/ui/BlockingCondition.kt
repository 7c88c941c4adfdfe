/*
 * Tests whether one ad view instance is held back by another.
 */
package com.jalsalin.mobile.shared.ui

fun interface BlockingCondition {
    fun blocks(
        instance: FuseBaseAdViewInstance<*>,
        blockedBy: FuseBaseAdViewInstance<*>
    ): Boolean
}
