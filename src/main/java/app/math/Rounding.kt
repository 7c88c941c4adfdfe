package app.math

import kotlin.math.roundToInt as roundToNearestInt

/** Rounds to the nearest whole number, halves away from zero (Kotlin's roundToInt). */
fun Double.roundToInt(): Int = roundToNearestInt()

fun Float.roundToInt(): Int = roundToNearestInt()
