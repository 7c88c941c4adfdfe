/*
 * Contract for Compose nodes that receive a RotaryScrollEvent through separate pre and regular
 * callbacks, each returning a Boolean.
 */
package input.rotary

import androidx.compose.ui.node.DelegatableNode

/**
 * Node that receives [RotaryScrollEvent]s.
 */
interface RotaryScrollHandler : DelegatableNode {

    fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean
    fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
