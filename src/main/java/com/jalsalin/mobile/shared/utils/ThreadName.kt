/*
 * Gives Thread.toString(), which includes name, priority and group, not just the name.
 */
package com.jalsalin.mobile.shared.utils

fun currentThreadName(): String =
    Thread.currentThread().toString()
