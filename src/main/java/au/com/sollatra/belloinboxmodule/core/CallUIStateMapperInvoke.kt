package au.com.sollatra.belloinboxmodule.core

import au.com.sollatra.belloinboxmodule.model.call.CallState
import au.com.sollatra.belloinboxmodule.model.call.CallUIState
import au.com.sollatra.belloinboxmodule.model.call.CallUIStateMapper
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callable reference of arity 1 bound to a CallUIStateMapper; the signature string must match its
 * invoke method.
 */
internal class CallUIStateMapperInvoke(receiver: Any?): FunctionReferenceImpl(
    1,
    receiver,
    CallUIStateMapper::class.java,
    "invoke",
    "invoke(Lau/com/sollatra/belloinboxmodule/model/call/CallState;)Lau/com/sollatra/belloinboxmodule/model/call/CallUIState;",
    0
), (CallState) -> CallUIState {
    override fun invoke(p1: CallState): CallUIState {
        // Throws ClassCastException if the bound receiver is not a CallUIStateMapper.
        return (receiver as CallUIStateMapper).invoke(p1)
    }
}
