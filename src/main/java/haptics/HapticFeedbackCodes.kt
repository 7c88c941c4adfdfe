package haptics

/**
 * The codes of the haptic types; each type has its own code, so types compare by code.
 */
object HapticFeedbackCodes {
    fun primaryTap(): Int = 0
    fun secondaryTap(): Int = 1
    fun heavyClick(): Int = 2
    fun reject(): Int = 3
    fun keyboardTap(): Int = 4
    fun longPress(): Int = 5
    fun confirm(): Int = 6
    fun gestureEnd(): Int = 7
    fun toggleOn(): Int = 8
    fun clockTick(): Int = 9
    fun segmentFrequentTick(): Int = 10
    fun segmentTick(): Int = 11
    fun virtualKey(): Int = 12
}
