package au.com.sollatra.belloinboxmodule.core

import au.com.sollatra.belloinboxmodule.model.call.CallState
import au.com.sollatra.belloinboxmodule.model.call.CallUIState
import au.com.sollatra.belloinboxmodule.model.call.CallUIStateMapper

/**
 * Callable reference of arity 1 bound to a CallUIStateMapper, forwarding to its invoke method.
 */
internal class CallUIStateMapperInvoke(private val receiver: Any?) : (CallState) -> CallUIState {
    override fun invoke(callState: CallState): CallUIState {
        // Throws ClassCastException if the bound receiver is not a CallUIStateMapper.
        return (receiver as CallUIStateMapper).invoke(callState)
    }
}
