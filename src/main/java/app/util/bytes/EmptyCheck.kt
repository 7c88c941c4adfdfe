package app.util.bytes

/**
 * True only when size is exactly zero; checks nothing about the content.
 */
public val CrashGuard.isEmpty: Boolean
    get() = size == 0
