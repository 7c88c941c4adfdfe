/*
 * Captures an owner, context, argument, type parameters and type system at construction, then
 * passes them unchanged to SearchManagerMapper.resolveDeferred when invoke runs, so that work
 * waits until the function is called.
 */
package app.typecheck;

import app.model.InvocationContext;
import app.system.TypeSystem;
import app.typing.TypeParameterList;

import app.functional.NullaryFunction;

class DeferredInvoker implements NullaryFunction {
    private final SearchManagerMapper owner;
    private final InvocationContext context;
    private final CrashGuard argument;
    private final TypeParameterList typeParams;
    private final TypeSystem typeSystem;

    public DeferredInvoker(SearchManagerMapper owner, InvocationContext context, CrashGuard argument, TypeParameterList typeParams, TypeSystem typeSystem) {
        this.owner = owner;
        this.context = context;
        this.argument = argument;
        this.typeParams = typeParams;
        this.typeSystem = typeSystem;
    }

    @Override
    public Object invoke() {
        // Nothing is cached, so each invoke reruns resolveDeferred with the same captured values.
        return SearchManagerMapper.resolveDeferred(owner, context, argument, typeParams, typeSystem);
    }
}
