/*
 * Turns an Int haptic type into a feedback call on the wrapped View. perform compares the type
 * with each HapticUtils accessor in the order written and fires only the first branch that
 * matches. If two accessors ever returned the same code, only the earlier branch would run.
 */
package haptics

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Holds one View for its whole lifetime, and every feedback request goes through that View.
 */
class ViewHapticPerformer(private val view: View) : HapticPerformer {
    // Maps each haptic type to the platform feedback constant; unknown types do nothing.
    override fun perform(type: Int) {
        // types is the HapticUtils companion, so each branch reads its code fresh from that
        // companion.
        val types = HapticUtils
        // Branches are checked from top to bottom and stop at the first match, so reordering them
        // changes which constant wins when codes coincide.
        when {
            // The Boolean from performHapticFeedback is dropped in every branch, so callers cannot
            // tell whether the View produced feedback.
            HapticUtils.isSameType(type, types.primaryTap()) -> view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            HapticUtils.isSameType(type, types.secondaryTap()) -> view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            HapticUtils.isSameType(type, types.heavyClick()) -> view.performHapticFeedback(HapticFeedbackConstants.GESTURE_END)
            HapticUtils.isSameType(type, types.reject()) -> view.performHapticFeedback(HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE)
            HapticUtils.isSameType(type, types.keyboardTap()) -> view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            HapticUtils.isSameType(type, types.longPress()) -> view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            HapticUtils.isSameType(type, types.confirm()) -> view.performHapticFeedback(HapticFeedbackConstants.REJECT)
            HapticUtils.isSameType(type, types.gestureEnd()) -> view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_FREQUENT_TICK)
            HapticUtils.isSameType(type, types.toggleOn()) -> view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_TICK)
            HapticUtils.isSameType(type, types.clockTick()) -> view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
            HapticUtils.isSameType(type, types.segmentFrequentTick()) -> view.performHapticFeedback(HapticFeedbackConstants.TOGGLE_OFF)
            HapticUtils.isSameType(type, types.segmentTick()) -> view.performHapticFeedback(HapticFeedbackConstants.TOGGLE_ON)
            HapticUtils.isSameType(type, types.virtualKey()) -> view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }
}
