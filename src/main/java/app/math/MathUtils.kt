package app.math

/**
 * The app's rounding helpers ([mathutil.MathUtils]) under the name these callers import.
 */
typealias MathUtils = mathutil.MathUtils
