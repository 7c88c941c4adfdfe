package math

/**
 * The rounding helpers ([mathutil.MathUtils]) under the name the media view imports.
 */
typealias MathUtils = mathutil.MathUtils
