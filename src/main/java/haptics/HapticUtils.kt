/*
 * Static accessors that each forward to the matching HapticFeedbackCodes function, plus two Int
 * helpers that the haptic performer uses to compare those codes.
 */
package haptics

@annotations.ValueClass
class HapticUtils {
    companion object {
        /**
         * Each accessor calls HapticFeedbackCodes again on every use, so it returns whatever that
         * function gives at call time.
         */
        fun primaryTap(): Int = HapticFeedbackCodes.primaryTap()
        fun secondaryTap(): Int = HapticFeedbackCodes.secondaryTap()
        fun heavyClick(): Int = HapticFeedbackCodes.heavyClick()
        fun reject(): Int = HapticFeedbackCodes.reject()
        fun keyboardTap(): Int = HapticFeedbackCodes.keyboardTap()
        fun longPress(): Int = HapticFeedbackCodes.longPress()
        fun confirm(): Int = HapticFeedbackCodes.confirm()
        fun gestureEnd(): Int = HapticFeedbackCodes.gestureEnd()
        fun toggleOn(): Int = HapticFeedbackCodes.toggleOn()
        fun clockTick(): Int = HapticFeedbackCodes.clockTick()
        fun segmentFrequentTick(): Int = HapticFeedbackCodes.segmentFrequentTick()
        fun segmentTick(): Int = HapticFeedbackCodes.segmentTick()
        fun virtualKey(): Int = HapticFeedbackCodes.virtualKey()

        /**
         * Plain integer equality: two types match only when their codes are equal.
         */
        fun isSameType(a: Int, b: Int): Boolean = a == b
        fun identity(value: Int): Int = value
    }
}
