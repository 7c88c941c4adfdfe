package app.ranges

/** Checks that [step] is a positive number. */
@PublishedApi
internal fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    // Callers pass the positivity test result, so step is used only for the message.
    if (!isPositive)
        throw IllegalArgumentException("Step must be positive, was: $step.")
}

/** Creates a closed range from this value to [that]. */
@PublishedApi
internal fun Float.rangeTo(that: Float): ComparableClosedRange<Float> {
    return ClosedFloatRange(this,that)
}
