package haptics

/**
 * Gives the haptic feedback of a haptic type (one of the [HapticUtils] codes).
 */
interface HapticPerformer {
    fun perform(type: Int)
}
