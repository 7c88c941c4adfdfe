package app.ranges

/**
 * The base of [LongRange]. LongRange declares no bounds of its own, so this holds none either.
 */
public open class LongProgression
