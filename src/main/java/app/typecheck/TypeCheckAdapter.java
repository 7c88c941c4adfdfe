/*
 * Binds an owner, an ActionPageMapper, a type context and an argument, then forwards each invoke
 * input along with them to ActionPageMapper.checkType.
 */
package app.typecheck;

import app.typing.TypeContext;

import app.functional.UnaryFunction;

import app.model.OwnerElement;

class TypeCheckAdapter implements UnaryFunction {
    private final OwnerElement owner;
    private final ActionPageMapper typeFactory;
    private final TypeContext context;
    private final CrashGuard argument;

    public TypeCheckAdapter(OwnerElement owner, ActionPageMapper typeFactory, TypeContext context, CrashGuard argument) {
        this.owner = owner;
        this.typeFactory = typeFactory;
        this.context = context;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object value) {
        // The input is cast to c_2 first, so any other type throws ClassCastException, while null
        // passes through.
        return ActionPageMapper.checkType(owner, typeFactory, context, argument, (kotlin.reflect.jvm.internal.impl.types.checker.c_2) value);
    }
}
