package input.rotary

import androidx.compose.ui.node.f_2

/**
 * Node that receives [RotaryScrollEvent]s.
 */
interface RotaryScrollHandler : f_2 {

    /**
     * The shown code does not define what the returned Boolean means; implementations decide.
     */
    fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean
    fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
